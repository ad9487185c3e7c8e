package Q1;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Shrunk name of kotlin.collections.EmptyMap, read for its one instance: hands it on from the real library. */
public final class v_2 {
    public static final Map d = MapsKt.emptyMap();
}

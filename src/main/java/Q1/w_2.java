package Q1;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Shrunk name of kotlin.collections.EmptySet, read for its one instance: hands it on from the real library. */
public final class w_2 {
    public static final Set d = SetsKt.emptySet();
}

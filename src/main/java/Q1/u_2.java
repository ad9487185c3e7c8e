package Q1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name of kotlin.collections.EmptyList, read for its one instance: hands it on from the real library. */
public final class u_2 {
    public static final List d = CollectionsKt.emptyList();
}

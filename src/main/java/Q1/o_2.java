package Q1;

import kotlin.collections.CollectionsKt;

/** Shrunk name of kotlin.collections.CollectionsKt (its JVM part): each member hands on to the real library. */
public final class o_2 {
    public static int c0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}

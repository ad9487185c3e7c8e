package Q1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name of kotlin.collections.CollectionsKt: each member hands on to the real library. */
public final class n_2 {
    public static <T> List<T> Y(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

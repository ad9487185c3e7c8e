package O1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name of Kotlin stdlib functions merged into one class: each member hands on to the real library. */
public final class r_2 {
    public static <T> List<T> G(T element) {
        return CollectionsKt.listOf(element);
    }
}

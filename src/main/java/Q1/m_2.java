package Q1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.Comparator;
import java.util.List;

/** Shrunk name of kotlin.collections.CollectionsKt: each member hands on to the real library. */
public final class m_2 {
    /** getOrNull, shrunk with the index first. */
    public static Object j0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** defaults: bits 0 to 5 leave separator, prefix, postfix, limit, truncated and transform at theirs. */
    public static String m0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /** sortedWith(comparator). */
    public static java.util.List s0(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(n), with the count first. */
    public static java.util.List t0(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}

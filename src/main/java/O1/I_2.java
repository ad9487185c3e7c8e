package O1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

/** Shrunk name of Kotlin stdlib functions merged into one class: each member hands on to the real library. */
public final class I_2 {
    public static <T> Lazy<T> M(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static long p(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceIn(min, max). */
    public static int u(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int v(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static int z(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}

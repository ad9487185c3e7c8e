package l2;

import kotlin.text.StringsKt;

/** Shrunk name of kotlin.text.StringsKt: each member hands on to the real library. */
public final class f_2 {
    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean e0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean f0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static Character h0(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** defaults: bit 2 set leaves ignoreCase at false. */
    public static int k0(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static void r0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** split(vararg delimiters). */
    public static java.util.List t0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}

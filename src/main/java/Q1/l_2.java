package Q1;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Shrunk name of kotlin.collections.ArraysKt: each member hands on to the real library. */
public final class l_2 {
    /** bytes.joinToString(separator, prefix, postfix, limit, truncated, transform); defaults bits 1 to 4 leave prefix, postfix, limit and truncated at theirs. */
    public static String i0(byte[] bytes, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return ArraysKt.joinToString(bytes, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix,
                -1, "...", transform);
    }
}

package l2;

import kotlin.text.StringsKt;

/** Shrunk name of kotlin.text.StringsKt (its JVM part): each member hands on to the real library. */
public final class m_2 {
    public static String b0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String c0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean d0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}

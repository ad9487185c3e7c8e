package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** R8 outlines shared by the PIN composables (a layout node's key-hash update, a string start). */
public final class ComposeNodeHelper {
    /** Updater.set(keyHash, setter) as inlined into a layout node: remember the hash, then apply it. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        app.common.ComposeNodeHelper.updateCompositeKeyHash(value, composer, keyHash, setter);
    }

    /** new StringBuilder(prefix).append(value).append(suffix). */
    public static StringBuilder stringBuilderOf(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}

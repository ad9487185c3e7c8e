package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outlines shared by the settings composables (a data-class hash step, a layout node's key-hash update). */
public final class ComposeNodeHelper {
    /** One data-class hash step: (hash + flag's hash) * multiplier. */
    public static int hashCombine(int hash, int multiplier, boolean flag) {
        return A.Z_2.c(hash, multiplier, flag);
    }

    /** Updater.set(keyHash, setter) as inlined into a layout node: remember the hash, then apply it. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        app.common.ComposeNodeHelper.updateCompositeKeyHash(value, composer, keyHash, setter);
    }
}

package common;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Invented name of Compose's outlined Updater.set(compositeKeyHash) step: each member hands on to the real library. */
public final class Support {
    /** Stores the key hash and applies the node's SetCompositeKeyHash updater with it. */
    public static void applyCompoundKey(Integer keyHash, Composer composer, int hash, Function2 block) {
        composer.updateRememberedValue(keyHash);
        composer.apply(hash, block);
    }
}

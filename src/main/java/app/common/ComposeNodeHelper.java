/*
 * Two static helpers used from Java. One folds a long into a running hash. The other stores a key
 * hash in the composer and then applies a value to the node through a block.
 */
package app.common;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Helpers the shrinker cut out of generated hashCode methods and layout-node updates. */
public final class ComposeNodeHelper {
    /** (hash + value's hash) * multiplier, one step of a generated hashCode. */
    public static int combineHash(long value, int hash, int multiplier) {
        // With hash 1, value 2 and multiplier 31, the result is (1 + 2) * 31 = 93, because
        // Long.hashCode(2) is 2.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Stores the key hash and applies it to the node being updated (Updater.set). */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}

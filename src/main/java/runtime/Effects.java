/*
 * Wraps two Compose runtime calls for Java code that holds the Composer.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/** Compose runtime state and node-update functions, for code that passes the Composer itself. */
public final class Effects {
    /** rememberUpdatedState(value). */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** Updater.set(value, block), as inlined into a layout node's update block. */
    public static <T, V> void setNodeValue(Composer composer, Function2<? super T, ? super V, kotlin.Unit> block, V value) {
        // Applies block only while the node is first inserted or when value differs from the one
        // remembered at this slot; recomposing with an equal value, such as the same Modifier,
        // does nothing.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }
}

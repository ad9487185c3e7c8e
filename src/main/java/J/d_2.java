package J;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Shrunk name of Compose runtime functions merged into one class: each member hands on to the real library. */
public final class d_2 {
    /** Updater.set(value, block) as inlined into a layout node's update block (composer first here). */
    public static <T, V> void R(Composer composer, Function2<? super T, ? super V, kotlin.Unit> block, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }
}

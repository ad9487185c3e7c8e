package J;

import androidx.compose.runtime.Composer;

/** Shrunk name of androidx.compose.runtime.Composer.Companion: each member hands on to the real library. */
public final class l_2 {
    /** Composer.Empty. */
    public static final Object a = Composer.Companion.getEmpty();
}

package runtime;

import androidx.compose.runtime.Composer;

/** Invented name of androidx.compose.runtime.Composer.Companion: each member hands on to the real library. */
public final class ComposerConstants {
    /** Composer.Empty. */
    public static final Object Empty = Composer.Companion.getEmpty();
}

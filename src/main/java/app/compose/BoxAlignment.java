/*
 * A stateless singleton that gives Java callers an aligned Modifier for use inside a Box.
 */
package app.compose;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.BoxScopeInstance's align, which Kotlin outside the library can't name: hands on to the real library. */
public final class BoxAlignment {
    public static final BoxAlignment INSTANCE = new BoxAlignment();

    /** Modifier.align(alignment) in a Box. */
    public Modifier align(Alignment alignment) {
        // The chain starts from Modifier.Companion, the empty modifier, so the result carries only
        // the alignment.
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}

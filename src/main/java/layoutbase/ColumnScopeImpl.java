/*
 * Gives Java callers a Column weight modifier through one shared instance.
 */
package layoutbase;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** The weight modifier of androidx.compose.foundation.layout.ColumnScopeInstance, which Kotlin code outside foundation can't name. */
public final class ColumnScopeImpl {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    /** Modifier.weight(1f, fill) in a Column. */
    public Modifier fillWeight(boolean fill) {
        // Built on the empty Modifier, so callers chain it onto their own modifiers with then.
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, fill);
    }
}

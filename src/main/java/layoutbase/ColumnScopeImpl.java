package layoutbase;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Invented name of androidx.compose.foundation.layout.ColumnScopeInstance: each member hands on to the real library. */
public final class ColumnScopeImpl {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    /** Modifier.weight(1f, fill) in a Column. */
    public Modifier fillWeight(boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, fill);
    }
}

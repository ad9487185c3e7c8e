package s;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

/** Shrunk name of ColumnScope helpers: each member hands on to the real library. */
public final class u_2 {
    /** Modifier.weight(1f) in the given column. */
    public static Modifier b(ColumnScope scope) {
        return scope.weight(Modifier.Companion, 1f, true);
    }
}

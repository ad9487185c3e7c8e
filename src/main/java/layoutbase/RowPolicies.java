/*
 * Lets Java code get a Row's measure policy for a given arrangement and vertical alignment.
 */
package layoutbase;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.RowKt's measure policy, for code that passes the Composer itself. */
public final class RowPolicies {
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Called during composition with the caller's composer; changed is handed on as given.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/*
 * Lets Java code get a Column's measure policy for a given arrangement and alignment.
 */
package layoutbase;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.ColumnKt's measure policy, for code that passes the Composer itself. */
public final class ColumnPolicies {
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // It works inside the caller's composition through composer, so it must be called while
        // composing; changed is passed on as given.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/*
 * Static forwarders that let Java callers build a Box, and get a Box measure policy, with an
 * explicit Composer.
 */
package layoutbase;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.BoxKt, for code that passes the Composer itself. */
public final class Boxes {
    /** Box(modifier), the content-less overload. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // changed passes straight through, so the caller's bits tell Box which arguments are
        // unchanged.
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

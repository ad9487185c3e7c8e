/*
 * Restart callback that re-runs WidgetPageContent for one widget id and host, with the composer
 * taken from its first argument. The second argument must be an Integer, but its value is unused.
 */
package app.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.ui.HomeComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetBodyLambda implements Function2 {
    public final WidgetHost widgetHost;
    public final int widgetId;
    public final int changed;

    public WidgetBodyLambda(int widgetId, WidgetHost widgetHost, int changed) {
        this.widgetId = widgetId;
        this.widgetHost = widgetHost;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The captured flags are ORed with 1 and passed through updateChangedFlags, so changed 4
        // becomes updateChangedFlags(5).
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeComposablesKt.WidgetPageContent(this.widgetId, this.widgetHost, composer, flags);
        return Unit.INSTANCE;
    }
}

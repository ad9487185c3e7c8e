package app.launcher3;

import app.launcher.LauncherSettings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes WidgetScreen with the arguments captured at construction. The fields must stay in
 * step with that composable's parameters.
 */
public final class WidgetScreenLambda implements Function2 {
    public final Modifier modifier;
    public final LauncherSettings theme;
    public final WidgetHost widgetHost;
    public final LauncherViewModel viewModel;
    public final AppRepository state;
    public final int widthDp;
    public final int widgetId;
    public final int changed;

    public WidgetScreenLambda(int widgetId, int widthDp, LauncherSettings theme, LauncherViewModel viewModel, WidgetHost widgetHost, AppRepository state, Modifier modifier, int changed) {
        this.widgetId = widgetId;
        this.widthDp = widthDp;
        this.theme = theme;
        this.viewModel = viewModel;
        this.widgetHost = widgetHost;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The second argument is unboxed only so a non-number throws, and its value is ignored.
        // Flags come from the captured changed value instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeWidgets.widgetPager(this.widgetId, this.widthDp, this.theme, this.viewModel, this.widgetHost, this.state, this.modifier, composer, flags);
        return P1.o_2.a;
    }
}

/*
 * Holds eight values captured for one widgetPager call and replays them when invoked, with the
 * composer taken from the first argument. The second argument must be a Number, and its value is
 * ignored.
 */
package app.launcher3;

import app.launcher.LauncherSettings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes widgetPager with the arguments captured at construction. The fields must stay in
 * step with that composable's parameters.
 */
public final class WidgetScreenLambda implements Function2 {
    public final Modifier modifier;
    public final LauncherSettings settings;
    public final WidgetHost widgetHost;
    public final LauncherViewModel viewModel;
    public final WidgetStackActions actions;
    public final int maxHeight;
    public final int height;
    public final int changed;

    /**
     * The constructor order is height, maxHeight, settings, viewModel, widgetHost, actions,
     * modifier, changed. It differs from the field declaration order but matches the replayed
     * call.
     */
    public WidgetScreenLambda(int height, int maxHeight, LauncherSettings settings, LauncherViewModel viewModel, WidgetHost widgetHost, WidgetStackActions actions, Modifier modifier, int changed) {
        this.height = height;
        this.maxHeight = maxHeight;
        this.settings = settings;
        this.viewModel = viewModel;
        this.widgetHost = widgetHost;
        this.actions = actions;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, so changed 2 is passed as
        // 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeWidgets.widgetPager(this.height, this.maxHeight, this.settings, this.viewModel, this.widgetHost, this.actions, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

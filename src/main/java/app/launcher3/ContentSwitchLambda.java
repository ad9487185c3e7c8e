/*
 * Restart callback for the calendar and weather widgets. It captures the view model, the actions,
 * the caller's change flags and a kind, and invoke re-runs the chosen widget composable with the
 * composer taken from its first argument.
 */
package app.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restart lambda selected by kind. Kinds 0, 1 and 2 all re-render calendarWidget, and any other
 * kind re-renders weatherWidget.
 */
public final class ContentSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * These are the flags of the original call; invoke ORs in 1 before it passes them through
     * updateChangedFlags.
     */
    public final int changed;
    public final LauncherViewModel viewModel;
    public final WidgetStackActions actions;

    /**
     * The parameter order differs from the field order: the flags come before the kind.
     */
    public ContentSwitchLambda(LauncherViewModel viewModel, WidgetStackActions actions, int changed, int kind) {
        this.viewModel = viewModel;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer;
        int flags;
        switch (kind) {
            case 0: {
                composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).intValue();
                // With changed 0, the value handed to updateChangedFlags is 1; with changed 6 it
                // is 7.
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeWidgets.calendarWidget(viewModel, actions, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeWidgets.calendarWidget(viewModel, actions, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeWidgets.calendarWidget(viewModel, actions, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                composer = (androidx.compose.runtime.Composer) o1;
                ((Integer) o2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeWidgets.weatherWidget(viewModel, actions, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Adapts the four-argument function interface to a composable that shows WidgetSettingsScreen for
 * two int ids. The activity supplies the widget view model, the app container's widgets and
 * itself. uiState supplies the current LauncherSettings on each run.
 */
package app.launcher.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import app.launcher3.ComposeWidgets;
import app.launcher3.LauncherViewModel;
import app.launcher.LauncherSettings;
import app.launcher2.HomeUiState;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.jvm.functions.Function4;

public final class ContentLambda implements Function4 {
    public final MainActivity activity;
    public final MutableState uiState;

    public ContentLambda(MainActivity mainActivity, MutableState state) {
        this.activity = mainActivity;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        return invoke(((Number) o1).intValue(), ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
    }

    public final Unit invoke(int widgetId, int secondId, Composer $composer, int $changed) {
        int $dirty = $changed;
        // Values 4 or 2 record composer.d(widgetId), and values 32 or 16 record
        // composer.d(secondId), each added only when the caller left that pair clear; changed 0
        // with both false gives 18.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.d(widgetId) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.d(secondId) ? 32 : 16;
        }
        // Mask 147 keeps values 1, 2, 16 and 128: skipping needs 146 with composer.x() true, so 18
        // always renders; mask 126 forwards values 2 to 64.
        if (($dirty & 147) != 146 || !$composer.x()) {
            LauncherSettings settings = ((HomeUiState) this.uiState.getValue()).settings;
            ComposeWidgets.WidgetSettingsScreen(widgetId, secondId, settings, (LauncherViewModel) this.activity.widgetViewModel.getValue(), this.activity.getAppContainer().widgets(), this.activity, null, $composer, $dirty & 126);
        } else {
            $composer.L();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays the app grid: invoke forwards the stored home state, icon loader, reset counter,
 * activity and modifier, together with the Composer it receives, to
 * HomeComposablesKt.renderAppGrid.
 */
package app.launcher.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.launcher.IconLoader;
import app.launcher2.HomeUiState;
import app.home.ui.HomeComposablesKt;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition entry that renders the app grid again with the same arguments. */
public final class AppsPanelWrapper implements Function2 {
    public final HomeUiState homeUiState;
    public final IconLoader iconLoader;
    public final int resetCounter;
    public final MainActivity activity;
    public final Modifier modifier;
    /**
     * This stored flags value is reused on every invoke, with its low bit ORed in first. A value
     * of 7 stays 7.
     */
    public final int changed;

    public AppsPanelWrapper(HomeUiState homeUiState, IconLoader iconLoader, int resetCounter, MainActivity activity, Modifier modifier, int changed) {
        this.homeUiState = homeUiState;
        this.iconLoader = iconLoader;
        this.resetCounter = resetCounter;
        this.activity = activity;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used. The second argument is cast to Integer and nothing
        // more, so a non-Integer value there throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changed = 6 becomes 6|1 = 7 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MainActivity activity = this.activity;
        Modifier modifier = this.modifier;
        HomeComposablesKt.renderAppGrid(homeUiState, iconLoader, resetCounter, activity, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

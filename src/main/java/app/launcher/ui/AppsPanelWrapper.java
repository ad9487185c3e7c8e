package app.launcher.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.IconLoader;
import app.launcher2.HomeUiState;
import app.home.ui.HomeComposablesKt;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;

/** Recomposition entry that renders the app grid again with the same arguments. */
public final class AppsPanelWrapper implements c2.e_2 {
    public final HomeUiState homeUiState;
    public final IconLoader iconLoader;
    public final int columns;
    public final MainActivity activity;
    public final V.q_2 modifier;
    public final int changed;

    public AppsPanelWrapper(HomeUiState homeUiState, IconLoader iconLoader, int columns, MainActivity activity, V.q_2 modifier, int changed) {
        this.homeUiState = homeUiState;
        this.iconLoader = iconLoader;
        this.columns = columns;
        this.activity = activity;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The integer argument is only null-checked. Only the low bit of changed is altered before it
     * is passed on.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // For example, changed = 6 becomes 6|1 = 7 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MainActivity activity = this.activity;
        V.q_2 modifier = this.modifier;
        HomeComposablesKt.renderAppGrid(homeUiState, iconLoader, columns, activity, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

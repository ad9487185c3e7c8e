/*
 * Restart lambda for ScreenTimeScreen. It keeps the screen's five arguments and the original
 * changed flags. When the composer invokes it with (Composer, Integer), it composes the screen
 * again with those values. The Integer argument is only type-checked; the flags passed on are the
 * stored ones with the lowest bit set.
 */
package app.screentime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.IconLoader;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ScreenTimeScreen again with the arguments captured at construction.
 */
public final class ScreenTimeScreenRestart implements Function2 {
    public final ScreenTimeViewModel viewModel;
    public final IconLoader iconLoader;
    public final boolean accessibilityEnabled;
    public final MainActivity activity;
    public final Function0 onTurnOnClick;
    /**
     * Flags from the first call; the OR below turns a stored 4 into 5.
     */
    public final int changed;

    public ScreenTimeScreenRestart(ScreenTimeViewModel viewModel, IconLoader iconLoader, boolean accessibilityEnabled, MainActivity activity, Function0 onTurnOnClick, int changed) {
        this.viewModel = viewModel;
        this.iconLoader = iconLoader;
        this.accessibilityEnabled = accessibilityEnabled;
        this.activity = activity;
        this.onTurnOnClick = onTurnOnClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is always forced on before updateChangedFlags. For example, a stored 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Composer and updated flags follow the screen's own arguments, matching
        // ScreenTimeScreen's Java signature.
        ScreenTimeScreensKt.ScreenTimeScreen(this.viewModel, this.iconLoader, this.accessibilityEnabled, this.activity, this.onTurnOnClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

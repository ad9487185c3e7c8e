/*
 * Stores the arguments of one ScreenTimeScreensKt.UsageLimitCard call: the row, the bar fraction,
 * the icon loader, the click callback and the flags. invoke can then redraw the card with only a
 * composer, passing everything through unchanged apart from the adjusted flags.
 */
package app.screentime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.IconLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenTimeRowContent implements Function2 {

    public final ScreenTimeRow row;
    public final float fraction;
    public final IconLoader iconLoader;
    /**
     * Forwarded as UsageLimitCard's click action.
     */
    public final Function0 callback;
    public final int changed;

    public ScreenTimeRowContent(ScreenTimeRow row, float fraction, IconLoader iconLoader, Function0 callback, int changed) {
        this.row = row;
        this.fraction = fraction;
        this.iconLoader = iconLoader;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are unused, and bit 0 is OR'd into the stored ones.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenTimeScreensKt.UsageLimitCard(this.row, this.fraction, this.iconLoader, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

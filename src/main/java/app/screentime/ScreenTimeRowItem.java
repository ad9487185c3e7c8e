/*
 * Composes one row of the screen-time list. The index picks a ScreenTimeRow from the shared rows
 * list, and the row's time is scaled against maxMillis into a bar fraction. A UsageLimitCard is
 * then drawn with a remembered click action bound to that row and selectedRow.
 */
package app.screentime;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.launcher.ui.ActionRunner;
import app.launcher.IconLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ScreenTimeRowItem extends Lambda implements Function4 {
    public final List rows;
    public final long maxMillis;
    public final IconLoader iconLoader;
    public final MutableState selectedRow;

    public ScreenTimeRowItem(List rows, long maxMillis, IconLoader iconLoader, MutableState selectedRow) {
        super(4);
        this.rows = rows;
        this.maxMillis = maxMillis;
        this.iconLoader = iconLoader;
        this.selectedRow = selectedRow;
    }

    @Override
    public final Object invoke(Object itemsScope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) itemsScope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fills in the bits the caller left open: 4 or 2 from composer.f(items), then 32 or 16
        // from composer.d(index). For example, changed 0 with both false gives 18, and 18 & 147 is
        // not 146, so the body runs. Changed 128 becomes 146, and then composer.x() decides.
        if ((changed & 6) == 0) {
            changed |= composer.f(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) != 146 || !composer.x()) {
            // index must lie within rows, or List.get throws IndexOutOfBoundsException.
            ScreenTimeRow screenTimeRow = (ScreenTimeRow) this.rows.get(index);
            composer.R(-1410628869);
            // Share of the busiest app's time, used for the usage bar.
            float fraction = (float) screenTimeRow.millis / this.maxMillis;
            composer.R(1201423599);
            boolean rowChanged = composer.f(screenTimeRow);
            Object rememberedValue = composer.G();
            // The click action is rebuilt only when composer.f(screenTimeRow) reports true or the
            // stored value is Composer.Companion.getEmpty().
            if (rowChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionRunner(screenTimeRow, 5, this.selectedRow);
                composer.b0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.p(false);
            ScreenTimeScreensKt.UsageLimitCard(screenTimeRow, fraction, this.iconLoader, onClick, composer, 0);
            composer.p(false);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}

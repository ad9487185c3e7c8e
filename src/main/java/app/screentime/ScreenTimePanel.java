/*
 * Draws the screen-time panel body: a "Screen time" section header followed by a lazy column
 * filled by ScreenTimeListContent. Both the header click action and the list builder are stored
 * with the composer. Each is rebuilt only when its checked inputs change or its slot is still
 * empty, so an unchanged panel reuses the same objects. The column gets the panel scope's modifier
 * and 24 of bottom padding.
 */
package app.screentime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.PaddingModifiers;
import app.launcher.IconLoader;
import app.launcher.ActivityAction;
import app.theme.LauncherStyle;
import app.widgets.ComposeUtilsKt;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import listui.LazyList;

public final class ScreenTimePanel implements Function3 {
    public final MainActivity activity;
    public final MutableState state;
    public final LauncherStyle style;
    public final boolean accessibilityEnabled;
    public final Function0 onTurnOnClick;
    public final IconLoader iconLoader;
    public final MutableState selectedRow;

    public ScreenTimePanel(IconLoader iconLoader, MutableState state, MutableState selectedRow, LauncherStyle style, Function0 onTurnOnClick, MainActivity activity, boolean accessibilityEnabled) {
        this.activity = activity;
        this.state = state;
        this.style = style;
        this.accessibilityEnabled = accessibilityEnabled;
        this.onTurnOnClick = onTurnOnClick;
        this.iconLoader = iconLoader;
        this.selectedRow = selectedRow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 panelScope = (s.u_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // When the caller left the bits in 6 clear, 4 or 2 is added from composer.f(panelScope).
        // For example, changed 16 with f false gives 18, and 18 & 19 equals 18, so composer.x()
        // then decides whether to skip. Changed 0 gives 2, which always runs the body.
        int flags = (changed & 6) == 0 ? changed | (composer.f(panelScope) ? 4 : 2) : changed;
        if ((flags & 19) != 18 || !composer.x()) {
            composer.R(-227137826);
            MainActivity mainActivity = this.activity;
            boolean activityChanged = composer.f(mainActivity);
            Object rememberedValue = composer.G();
            // Fetched once and compared against both remembered slots below.
            J.W_2 empty = Composer.Companion.getEmpty();
            // The header click action is rebuilt only when the activity check reports true or the
            // stored value is still Composer.Companion.getEmpty().
            if (activityChanged || rememberedValue == empty) {
                rememberedValue = new ActivityAction(mainActivity, 13);
                composer.b0(rememberedValue);
            }
            Function0 onHeaderClick = (Function0) rememberedValue;
            composer.p(false);
            ComposeUtilsKt.sectionHeader("Screen time", onHeaderClick, composer, 6);
            Modifier panelModifier = s.u_2.b(panelScope);
            s.X_2 contentPadding = PaddingModifiers.bottomPaddingValues(24);
            composer.R(-227131769);
            // The non-short-circuit | evaluates every check, so each composer call runs even after
            // an earlier one has reported a change.
            boolean inputsChanged = composer.f(this.state) | composer.f(mainActivity) | composer.f(this.style) | composer.g(this.accessibilityEnabled) | composer.f(this.onTurnOnClick) | composer.h(this.iconLoader);
            Object rememberedValue2 = composer.G();
            if (inputsChanged || rememberedValue2 == empty) {
                ScreenTimeListContent listContent = new ScreenTimeListContent(this.iconLoader, this.state, this.selectedRow, this.style, this.onTurnOnClick, mainActivity, this.accessibilityEnabled);
                composer.b0(listContent);
                rememberedValue2 = listContent;
            }
            Function1 listBuilder = (Function1) rememberedValue2;
            composer.p(false);
            // The remembered ScreenTimeListContent becomes the column's content builder.
            LazyList.column(panelModifier, null, contentPadding, false, null, null, null, false, listBuilder, composer, 384, 250);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}

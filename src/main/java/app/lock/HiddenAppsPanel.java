/*
 * Draws the hidden-apps panel inside a column scope. It shows a section header whose back action
 * is a NavigationAction for the activity, then a hint line whose text depends on whether the
 * hidden list is empty, then a lazy column whose items come from an AppListBuilder. The back
 * action and the list builder are both remembered and rebuilt only when a composer check on their
 * inputs returns true or nothing is stored yet.
 */
package app.lock;

import C0.K_2;

import G.M1_2;
import G.N1_2;

import J.W_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.PaddingModifiers;
import app.launcher.IconLoader;
import app.launcher.actions.NavigationAction;
import app.launcher.ui.AppListBuilder;
import app.launcher2.HomeUiState;
import app.theme.LauncherStyle;
import app.theme.LauncherStyles;
import app.widgets.ComposeUtilsKt;

import java.util.ArrayList;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import listui.LazyList;
import material.TextLabel;
import s.X_2;
import s.u_2;

public final class HiddenAppsPanel implements Function3 {
    public final MainActivity activity;
    public final ArrayList hiddenApps;
    public final IconLoader iconLoader;
    public final HomeUiState uiState;
    public final int listOption;

    public HiddenAppsPanel(MainActivity activity, ArrayList hiddenApps, IconLoader iconLoader, HomeUiState uiState, int listOption) {
        this.activity = activity;
        this.hiddenApps = hiddenApps;
        this.iconLoader = iconLoader;
        this.uiState = uiState;
        this.listOption = listOption;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        u_2 columnScope = (u_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Panel");
        // If bits 1 and 2 of changed are clear, 4 or 2 is added from composer.f(columnScope). The
        // body is skipped through composer.L() only when (flags & 19) == 18 and composer.x() is
        // true; for example, 16 with f false gives 18, and 18 & 19 = 18.
        if ((((changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.R(-1238741606);
            MainActivity mainActivity = this.activity;
            boolean activityChanged = composer.f(mainActivity);
            Object rememberedValue = composer.G();
            W_2 empty = Composer.Companion.getEmpty();
            // The action is rebuilt when composer.f(mainActivity) is true or the slot still holds
            // the empty marker; otherwise the stored action is reused.
            if (activityChanged || rememberedValue == empty) {
                rememberedValue = new NavigationAction(mainActivity, 7);
                composer.b0(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            composer.p(false);
            ComposeUtilsKt.sectionHeader("Hidden apps", onBack, composer, 6);
            ArrayList hiddenApps = this.hiddenApps;
            // The choice follows the list passed in: an empty list explains how to hide an app,
            // and a non-empty one explains tap and hold.
            String hint = hiddenApps.isEmpty() ? "Nothing is hidden. In the app list, hold an app and choose Hide app." : "Tap to open. Hold to unhide. Android's own settings still list these apps.";
            long hintColor = ((LauncherStyle) composer.k(LauncherStyles.LocalLauncherStyle)).contentMuted;
            K_2 textStyle = ((M1_2) composer.k(N1_2.a)).k;
            V.n_2 modifierCompanion = V.n_2.a;
            // This 24 is both the first padding value of the hint and the bottom content padding
            // of the list, so changing it moves both.
            float inset = 24;
            TextLabel.text(hint, PaddingModifiers.padding(modifierCompanion, inset, 8), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            Modifier listModifier = u_2.b(columnScope);
            X_2 contentPadding = PaddingModifiers.bottomPaddingValues(inset);
            composer.R(-1238722607);
            // The checks are joined with | so all five run on every pass even after one returns
            // true, whereas || would skip the rest.
            boolean inputsChanged = composer.h(hiddenApps) | composer.h(this.iconLoader) | composer.f(this.uiState) | composer.d(this.listOption) | composer.f(mainActivity);
            Object rememberedValue2 = composer.G();
            if (inputsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new AppListBuilder(this.listOption, 2, hiddenApps, this.iconLoader, this.uiState, mainActivity);
                composer.b0(rememberedValue2);
            }
            Function1 listContent = (Function1) rememberedValue2;
            composer.p(false);
            LazyList.column(listModifier, null, contentPadding, false, null, null, null, false, listContent, composer, 384, 250);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds a composable call as data so it can be run again later. A kind selects one of nine
 * composable functions, and the three stored objects become that function's leading arguments,
 * cast to its parameter types. invoke receives a Composer and an Integer, the shape Compose uses
 * to restart a composable, and forwards the composer together with the stored changed flags. Kinds
 * must match the argument types they were built with, or a ClassCastException follows.
 */
package app.launcher.actions;

import android.content.pm.ShortcutInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.home.ui.HomeComposablesKt;

import app.widgets.ComposeUtilsKt;

import home.ActivityContext;
import home.ClockPanelKt;
import app.launcher2.DayPeriod;
import app.launcher2.HomeUiState;
import app.launcher2.LauncherPage;

import app.launcher.IconLoader;
import app.launcher.LauncherSettings;
import app.launcher.Look;
import app.launcher.ThemeMode;

import app.ui2.LauncherScreenKt;

import app.theme.AuroraThemeKt;

import app.launcher3.WidgetPickerDialog;
import app.launcher3.ThrowableMerger;
import app.launcher3.WidgetHost;

import java.util.List;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs one composable chosen by kind with three stored arguments. Every kind ORs 1 into changed
 * before passing it through updateChangedFlags.
 */
public final class ComposableRunner implements Function2 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;
    /**
     * Changed flags captured from the original call; the changedArg given to invoke is never used
     * in their place.
     */
    public final int changed;

    /**
     * Fixes kind 5 for the icon pack dialog handler. It stores the activity in first and the
     * settings in second, which are the slots case 5 reads.
     */
    public ComposableRunner(LauncherSettings settings, C.x_2 state, MainActivity activity, int changed) {
        this.kind = 5;
        this.second = settings;
        this.third = state;
        this.first = activity;
        this.changed = changed;
    }

    /**
     * General form used for every kind; the caller must store objects whose runtime types match
     * the casts of the chosen case.
     */
    public ComposableRunner(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Unboxing in each case only checks that changedArg is a non-null Integer; a null
            // there throws NullPointerException, and the value itself is dropped.
            case 0:
                ((Integer) changedArg).intValue();
                ((MainActivity) this.first).ScreenContent((LauncherPage) this.second, (HomeUiState) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ((Integer) changedArg).intValue();
                HomeComposablesKt.renderCategoryList((List) this.first, (IconLoader) this.second, (Function1) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ((Integer) changedArg).intValue();
                HomeComposablesKt.renderShortcutItem((ShortcutInfo) this.first, (ActivityContext) this.second, (Function0) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                ((Integer) changedArg).intValue();
                ClockPanelKt.ClockPanel((ThemeMode) this.first, (DayPeriod) this.second, (Look) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                ((Integer) changedArg).intValue();
                LauncherScreenKt.TextInputField((String) this.first, (String) this.second, (Function1) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                ((Integer) changedArg).intValue();
                LauncherSettings launcherSettings = (LauncherSettings) this.second;
                C.x_2 state = (C.x_2) this.third;
                MainActivity mainActivity = (MainActivity) this.first;
                ComposeUtilsKt.iconPackDialogHandler(launcherSettings, state, mainActivity, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                ((Integer) changedArg).intValue();
                AuroraThemeKt.AuroraTheme((ThemeMode) this.first, (LauncherSettings) this.second, (ComposableLambdaImpl) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                ((Integer) changedArg).intValue();
                ThrowableMerger.merge((String) this.first, (Function0) this.second, (Function2) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ((Integer) changedArg).intValue();
                // Any kind outside 0 to 7, negatives included, lands here, so a wrong kind first
                // fails at the cast to WidgetHost.
                WidgetPickerDialog.create((WidgetHost) this.first, (Function1) this.second, (Function0) this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Returns Unit for every kind; the composables emit their UI through the composer rather
        // than through a return value.
        return Unit.INSTANCE;
    }
}

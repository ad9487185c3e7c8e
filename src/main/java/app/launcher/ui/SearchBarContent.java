/*
 * Holds every argument for SearchScreen, so the screen can be drawn again later from just a
 * composer. When invoked, it passes the stored values and changed flags to SearchScreen.
 */
package app.launcher.ui;

import app.launcher.IconLoader;
import app.launcher.LauncherSettings;
import app.launcher.search.SearchResults;
import app.launcher.search.SearchViewModel;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.widgets.ComposeUtilsKt;

import kotlin.Unit;

public final class SearchBarContent implements Function2 {
    public final LauncherSettings searchSettings;
    public final IconLoader iconLoader;
    /**
     * Forwarded unchanged to SearchScreen together with activityRef; it is not read here.
     */
    public final int resetCounter;
    public final MainActivity activityRef;
    public final Modifier modifier;
    /**
     * Flags stored at construction; invoke uses these instead of the flags it receives.
     */
    public final int changed;
    public final SearchResults state;
    public final MainActivity activity;
    public final SearchViewModel viewModel;

    public SearchBarContent(SearchResults state, LauncherSettings searchSettings, IconLoader iconLoader, int resetCounter, MainActivity activityRef, SearchViewModel viewModel, MainActivity activity, Modifier modifier, int changed) {
        this.state = state;
        this.searchSettings = searchSettings;
        this.iconLoader = iconLoader;
        this.resetCounter = resetCounter;
        this.activityRef = activityRef;
        this.viewModel = viewModel;
        this.activity = activity;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set and pass through updateChangedFlags before the
        // call. changedArg is only unboxed, and it throws if it is null or not an Integer.
        ComposeUtilsKt.SearchScreen(this.state, this.searchSettings, this.iconLoader, this.resetCounter, this.activityRef, this.viewModel, this.activity, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

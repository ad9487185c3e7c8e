package app.launcher.ui;

import app.launcher.IconLoader;
import app.launcher.LauncherSettings;
import app.launcher.search.SearchResults;
import app.launcher.search.SearchViewModel;

import ke.co.primegramx.launcher.MainActivity;

import functions.ComposeLambda2;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.widgets.ComposeUtilsKt;

import base.Unit;

public final class SearchBarContent implements ComposeLambda2 {
    public final LauncherSettings searchSettings;
    public final IconLoader iconLoader;
    public final int flags;
    public final MainActivity activityRef;
    public final Modifier modifier;
    public final int changed;
    public final SearchResults state;
    public final MainActivity activity;
    public final SearchViewModel viewModel;

    public SearchBarContent(SearchResults searchResults, LauncherSettings launcherSettings, IconLoader iconLoader, int i, MainActivity mainActivity, SearchViewModel searchViewModel, MainActivity mainActivity2, Modifier modifier, int i2) {
        this.state = searchResults;
        this.searchSettings = launcherSettings;
        this.iconLoader = iconLoader;
        this.flags = i;
        this.activityRef = mainActivity;
        this.viewModel = searchViewModel;
        this.activity = mainActivity2;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Changed bit 1 is set so SearchScreen recomposes from this restart, and all the captured
        // arguments are passed straight through.
        ComposeUtilsKt.SearchScreen(this.state, this.searchSettings, this.iconLoader, this.flags, this.activityRef, this.viewModel, this.activity, this.modifier, composer, ComposeFunctions.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

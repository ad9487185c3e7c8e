/*
 * Packs the arguments of one AppDrawer call so that it can later be invoked with only a composer
 * and changed bits.
 */
package app.launcher.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.IconLoader;
import app.launcher.home.AppDrawerKt;
import app.launcher.search.SearchViewModel;
import app.launcher2.HomeUiState;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls AppDrawer with the same captured values each time j runs.
 */
public final class ScreenContent implements Function2 {
    /**
     * The seven leading fields are passed to AppDrawer in declaration order. activity and launcher
     * are separate fields even though both are MainActivity.
     */
    public final HomeUiState state;
    public final boolean isSearch;
    public final SearchViewModel viewModel;
    public final IconLoader iconLoader;
    public final int resetCounter;
    public final MainActivity activity;
    public final MainActivity launcher;
    /**
     * The caller's changed bits; every invoke reuses this stored value instead of the bits it
     * receives.
     */
    public final int flags;

    public ScreenContent(HomeUiState state, boolean isSearch, SearchViewModel viewModel, IconLoader iconLoader, int resetCounter, MainActivity activity, MainActivity launcher, int flags) {
        this.state = state;
        this.isSearch = isSearch;
        this.viewModel = viewModel;
        this.iconLoader = iconLoader;
        this.resetCounter = resetCounter;
        this.activity = activity;
        this.launcher = launcher;
        this.flags = flags;
    }

    /**
     * Calls AppDrawer with the seven fields, then the composer, then the updated flags, and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is forced on before updateChangedFlags: flags 6 becomes 7, and flags 7 stays 7. changedArg is
        // not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppDrawerKt.AppDrawer(this.state, this.isSearch, this.viewModel, this.iconLoader, this.resetCounter, this.activity, this.launcher, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

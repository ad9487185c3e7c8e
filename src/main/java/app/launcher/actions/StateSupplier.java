package app.launcher.actions;

import app.launcher2.AppViewModel;
import app.launcher.LauncherSettings;
import app.launcher.ThemeMode;
import app.launcher.search.SearchViewModel;
import app.launcher3.LauncherViewModel;
import app.screentime.ScreenTimeViewModel;
import app.theme.LauncherStyles;
import app.theme.LookSpecs;

import core.Unit;

import functions.Action0;

/**
 * Returns a fixed value for each kind. Kinds 0 to 3 give view model factories, 4 gives Unit, 5
 * builds a new style from default LauncherSettings on every call, and any other kind returns the
 * shared LookSpecs.aurora.
 */
public final class StateSupplier implements Action0 {
    public final int kind;

    public StateSupplier(int kind) {
        this.kind = kind;
    }

    @Override // functions.Action0
    public final Object run() {
        switch (kind) {
            case 0:
                return AppViewModel.FACTORY;
            case 1:
                return SearchViewModel.factory;
            case 2:
                return LauncherViewModel.Factory;
            case 3:
                return ScreenTimeViewModel.Factory;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return LauncherStyles.launcherStyle(ThemeMode.Aurora, new LauncherSettings());
            default:
                return LookSpecs.aurora;
        }
    }
}

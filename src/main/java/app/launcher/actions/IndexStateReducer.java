package app.launcher.actions;

import app.launcher.LauncherSettings;

import collections.CollectionUtils;

import intrinsics.Intrinsics;

import functions.Action1;

import ke.co.primegramx.launcher.MainActivity;

/**
 * Settings reducer over one int. Kind 0 appends it to appWidgets, kind 1 stores it in a single int
 * field, and any other kind removes it from appWidgets. ActionRunner passes kind 1 a rounded
 * scale, not a widget id.
 */
public final class IndexStateReducer implements Action1 {
    public final int $kind;
    public final int $newWidgetId;

    /**
     * The value comes first and the kind second, the reverse of the other reducers here.
     */
    public IndexStateReducer(int i, int i2) {
        this.$kind = i2;
        this.$newWidgetId = i;
    }

    @Override // functions.Action1
    public final Object invoke(Object obj) {
        switch ($kind) {
            case 0:
                LauncherSettings launcherSettings = (LauncherSettings) obj;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(launcherSettings, "it");
                // Only appWidgets changes; every other field is taken from the given settings.
                LauncherSettings copy$default = LauncherSettings.copy$default(launcherSettings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, CollectionUtils.plus(launcherSettings.appWidgets, Integer.valueOf($newWidgetId)), null, false, 917503);
                return copy$default;
            case 1:
                LauncherSettings settings = (LauncherSettings) obj;
                int i2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settings, "it");
                LauncherSettings copy$default2 = LauncherSettings.copy$default(settings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, this.$newWidgetId, null, null, false, 983039);
                return copy$default2;
            default:
                LauncherSettings launcherSettings2 = (LauncherSettings) obj;
                int i3 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(launcherSettings2, "it");
                LauncherSettings copy$default3 = LauncherSettings.copy$default(launcherSettings2, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, CollectionUtils.minus(launcherSettings2.appWidgets, Integer.valueOf($newWidgetId)), null, false, 917503);
                return copy$default3;
        }
    }
}

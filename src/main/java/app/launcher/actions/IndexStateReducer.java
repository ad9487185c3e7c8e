package app.launcher.actions;

import app.launcher.LauncherSettings;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


/**
 * Settings reducer over one int. Kind 0 removes it from appWidgets, kind 1 stores it in a single int
 * field, and any other kind appends it to appWidgets. ActionRunner passes kind 1 a rounded
 * scale, not a widget id.
 */
public final class IndexStateReducer implements Function1 {
    public final int $kind;
    public final int $newWidgetId;

    /**
     * The value comes first and the kind second, the reverse of the other reducers here.
     */
    public IndexStateReducer(int i, int i2) {
        this.$kind = i2;
        this.$newWidgetId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($kind) {
            case 0:
                LauncherSettings launcherSettings = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings, "it");
                // Only appWidgets changes; every other field is taken from the given settings.
                LauncherSettings copy$default = LauncherSettings.copy$default(launcherSettings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, CollectionsKt.minus(launcherSettings.appWidgets, Integer.valueOf($newWidgetId)), null, false, 917503);
                return copy$default;
            case 1:
                LauncherSettings settings = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "it");
                LauncherSettings copy$default2 = LauncherSettings.copy$default(settings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, this.$newWidgetId, null, null, false, 983039);
                return copy$default2;
            default:
                LauncherSettings launcherSettings2 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings2, "it");
                LauncherSettings copy$default3 = LauncherSettings.copy$default(launcherSettings2, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, CollectionsKt.plus(launcherSettings2.appWidgets, Integer.valueOf($newWidgetId)), null, false, 917503);
                return copy$default3;
        }
    }
}

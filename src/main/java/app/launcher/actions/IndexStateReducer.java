/*
 * Builds settings reducers that each apply one int to a LauncherSettings and return the result of
 * copy$default. Callers such as ActionRunner construct one with a value and kind and dispatch it
 * to the home view model, which calls invoke with the current settings.
 */
package app.launcher.actions;

import app.launcher.LauncherSettings;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


/**
 * Settings reducer over one int. Kind 0 removes it from appWidgets, kind 1 stores it as the
 * widgetHeight, and any other kind appends it to appWidgets. ActionRunner passes kind 1 a rounded
 * slider value, not a widget id.
 */
public final class IndexStateReducer implements Function1 {
    public final int kind;
    public final int value;

    public IndexStateReducer(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LauncherSettings launcherSettings = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings, "it");
                // Kotlin minus removes only the first matching element: appWidgets [4, 7, 4] with
                // value 4 gives [7, 4], and a missing value leaves the contents unchanged.
                return LauncherSettings.copy$default(launcherSettings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, CollectionsKt.minus(launcherSettings.appWidgets, Integer.valueOf(value)), null, false, 917503);
            case 1:
                LauncherSettings settings = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(settings, "it");
                // Here value is placed into the copy as the widget height, and appWidgets is
                // passed as null instead of a new list.
                return LauncherSettings.copy$default(settings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, this.value, null, null, false, 983039);
            default:
                LauncherSettings launcherSettings2 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings2, "it");
                // Kotlin plus appends without checking for duplicates: [4, 7] with value 4 gives
                // [4, 7, 4].
                return LauncherSettings.copy$default(launcherSettings2, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, CollectionsKt.plus(launcherSettings2.appWidgets, Integer.valueOf(value)), null, false, 917503);
        }
    }
}

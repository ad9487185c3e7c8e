/*
 * Enumerates three settings targets: Settings, ScreenTime and HiddenApps.
 */
package app.launcher.search;

public enum SettingsTarget {
    Settings,
    ScreenTime,
    HiddenApps
}

/*
 * The pages AppViewModel.pageState can hold; it starts on Home.
 */
package app.launcher2;

/** The launcher's pages; Home is the one it starts on. */
public enum LauncherPage {
    Home,
    Drawer,
    Search,
    Settings,
    ScreenTime,
    HiddenApps
}

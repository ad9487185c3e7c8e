/*
 * The actions a gesture can trigger, each with the label shown for it. Because bindings are stored
 * by constant name, renaming a constant changes what gets stored.
 */
package app.launcher;

/** What a gesture does (stored by name); OpenApp opens the app whose key is the binding's extra. */
public enum ActionType {
    None("Nothing"),
    AppDrawer("Open the app drawer"),
    Notifications("Show notifications"),
    Search("Search"),
    ScreenTime("Screen time"),
    LockScreen("Lock the screen"),
    Settings("Open settings"),
    OpenApp("Open an app");

    public final String label;

    ActionType(String label) {
        this.label = label;
    }
}

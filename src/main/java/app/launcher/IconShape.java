/*
 * Seven shape choices, each with its display name. Drawing goes by ordinal, so inserting or
 * reordering a constant changes which shape every later constant draws.
 */
package app.launcher;

/**
 * The icon shape (setting "icon_shape"). SettingsKeys.createShapePath draws by ordinal: 1 circle,
 * 2 cubic squircle, 3 rounded square, 4 teardrop, 5 superellipse n=5, 6 superellipse n=4.
 */
public enum IconShape {
    System("System"),
    Circle("Circle"),
    Squircle("Squircle"),
    RoundedSquare("Rounded square"),
    Teardrop("Teardrop"),
    Ios("iOS"),
    Harmony("Harmony");

    public final String displayName;

    IconShape(String displayName) {
        this.displayName = displayName;
    }
}

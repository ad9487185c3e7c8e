/*
 * Four themes with their titles. ENTRIES is an immutable list in declaration order. Panel colours
 * go by ordinal, so reordering the constants moves colours between themes.
 */
package app.launcher;

import java.util.List;

/** The theme (setting "theme"). Stored by name; LauncherStyles picks the panel colours by ordinal. */
public enum ThemeMode {
    Aurora("Aurora"),
    Dark("Dark"),
    Black("Black"),
    Light("Light");

    public static final List<ThemeMode> ENTRIES = List.of(values());

    public final String title;

    ThemeMode(String title) {
        this.title = title;
    }
}

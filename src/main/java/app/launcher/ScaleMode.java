package app.launcher;

import java.util.List;

/** The theme (setting "theme"). Stored by name; LauncherStyles picks the panel colours by ordinal. */
public enum ScaleMode {
    Aurora("Aurora"),
    Dark("Dark"),
    Black("Black"),
    Light("Light");

    public static final List<ScaleMode> ENTRIES = List.of(values());

    public final String title;

    ScaleMode(String title) {
        this.title = title;
    }
}

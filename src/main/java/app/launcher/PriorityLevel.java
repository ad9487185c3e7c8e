package app.launcher;

import java.util.List;

/** The home-screen look (setting "look"). LookSpecs.forLook maps the ordinals 0 to 3. */
public enum PriorityLevel {
    Aurora("Aurora"),
    Android("Android"),
    Apple("Apple"),
    Harmony("Harmony");

    public static final List<PriorityLevel> VALUES = List.of(values());

    public final String displayName;

    PriorityLevel(String displayName) {
        this.displayName = displayName;
    }
}

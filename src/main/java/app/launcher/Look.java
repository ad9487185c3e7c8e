/*
 * Four looks with display names. VALUES is an immutable list in declaration order. A fifth
 * constant would fall outside the ordinals 0 to 3 that LookSpecs.forLook maps.
 */
package app.launcher;

import java.util.List;

/** The home-screen look (setting "look"). LookSpecs.forLook maps the ordinals 0 to 3. */
public enum Look {
    Aurora("Aurora"),
    Android("Android"),
    Apple("Apple"),
    Harmony("Harmony");

    public static final List<Look> VALUES = List.of(values());

    public final String displayName;

    Look(String displayName) {
        this.displayName = displayName;
    }
}

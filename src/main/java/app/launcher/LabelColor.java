/*
 * Three label-colour choices. White and Black carry fully opaque ARGB values as boxed Longs, so
 * readers must handle the null that Auto carries.
 */
package app.launcher;

/** The label colour (setting "label_color"); argb is null for Auto, which follows the theme. */
public enum LabelColor {
    Auto("Auto", null),
    White("White", 0xFFFFFFFFL),
    Black("Black", 0xFF000000L);

    public final String displayName;
    public final Long argb;

    LabelColor(String displayName, Long argb) {
        this.displayName = displayName;
        this.argb = argb;
    }
}

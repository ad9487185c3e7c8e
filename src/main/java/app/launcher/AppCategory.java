/*
 * Six folder constants, each with a title that here equals its name. CategoryRules maps packages
 * and keywords onto every folder except Other.
 */
package app.launcher;

/** The folder an app is sorted into. The names are stored in the settings, so they stay. */
public enum AppCategory {
    Work("Work"),
    Social("Social"),
    Media("Media"),
    Games("Games"),
    Finance("Finance"),
    Other("Other");

    public final String title;

    AppCategory(String title) {
        this.title = title;
    }
}

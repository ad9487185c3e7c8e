/*
 * Six home gestures, each with the title shown for it. They are stored by constant name, so the
 * names are the saved form.
 */
package app.launcher;

/** The home-screen gestures, the keys of LauncherSettings.gestures (stored by name). */
public enum Gesture {
    SwipeUp("Swipe up"),
    SwipeDown("Swipe down"),
    SwipeLeft("Swipe left"),
    SwipeRight("Swipe right"),
    DoubleTap("Double tap"),
    Pinch("Pinch");

    public final String title;

    Gesture(String title) {
        this.title = title;
    }
}

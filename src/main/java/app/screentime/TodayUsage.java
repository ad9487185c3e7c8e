/*
 * An immutable holder: both fields are final and set once by the constructor, and the map is
 * stored by reference exactly as passed.
 */
package app.screentime;

import java.util.Map;

/** Today's foreground time per package name, and whether usage access is granted. */
public final class TodayUsage {
    public final Map<String, Long> millis;
    public final boolean hasAccess;

    public TodayUsage(Map<String, Long> millis, boolean hasAccess) {
        this.millis = millis;
        this.hasAccess = hasAccess;
    }
}

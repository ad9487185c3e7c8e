/*
 * Sorts screen-time rows by today's milliseconds, largest first; equal times compare as 0.
 */
package app.screentime;

import java.util.Comparator;

/** Orders screen-time rows by their time today, longest first. */
public final class MillisDescendingComparator implements Comparator<ScreenTimeRow> {
    @Override
    public int compare(ScreenTimeRow first, ScreenTimeRow second) {
        // Swapping the arguments reverses the order; for example, a 5,000 ms row sorts before a
        // 2,000 ms row.
        return Long.compare(second.millis, first.millis);
    }
}

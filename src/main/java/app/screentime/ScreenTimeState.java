/*
 * Immutable snapshot of the screen-time page: whether usage has been read, whether access is
 * granted, today's total in milliseconds and the per-app rows.
 */
package app.screentime;

import java.util.Collections;
import java.util.List;

/** What the screen-time page shows: loaded yet, usage access, today's total and one row per app. */
public final class ScreenTimeState {
    public final boolean isLoaded;
    public final boolean hasAccess;
    public final long totalTime;
    public final List<ScreenTimeRow> rows;

    public ScreenTimeState(boolean isLoaded, boolean hasAccess, long totalTime, List<ScreenTimeRow> rows) {
        this.isLoaded = isLoaded;
        this.hasAccess = hasAccess;
        this.totalTime = totalTime;
        // The list is stored exactly as the caller passed it.
        this.rows = rows;
    }

    /** Not loaded yet: no access known, no time, no rows. */
    public ScreenTimeState() {
        // Initial value of ScreenTimeViewModel.state; isLoaded false makes the page show the
        // reading hint.
        this(false, false, 0L, Collections.emptyList());
    }
}

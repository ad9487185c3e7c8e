/*
 * Snapshot of calendar access: whether permission is held, plus the loaded event list, with value
 * equality so that an unchanged snapshot compares equal.
 */
package app.launcher3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarState {
    public final boolean hasPermission;
    public final List events;

    /**
     * The parameters come in the order events then flag, the reverse of the field order.
     */
    public CalendarState(List events, boolean hasPermission) {
        // events must be non-null. Callers pass an empty list when there is nothing to show, as
        // LauncherViewModel does for its first value.
        Intrinsics.checkNotNullParameter(events, "events");
        this.hasPermission = hasPermission;
        this.events = events;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarState)) {
            return false;
        } else {
            CalendarState state = (CalendarState) other;
            if (this.hasPermission != state.hasPermission) {
                return false;
            } else {
                return Intrinsics.areEqual(this.events, state.events);
            }
        }
    }

    @Override
    public final int hashCode() {
        int permissionHash = Boolean.hashCode(this.hasPermission);
        return permissionHash * 31 + this.events.hashCode();
    }

    @Override
    public final String toString() {
        return "CalendarState(hasPermission=" + this.hasPermission + ", events=" + this.events + ")";
    }
}

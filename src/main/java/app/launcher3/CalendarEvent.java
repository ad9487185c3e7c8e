/*
 * Immutable record of one calendar instance, as built by LoadCalendarEvents from a cursor row:
 * event id, title, begin time and all-day flag, compared, hashed and printed field by field.
 */
package app.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEvent {
    public final long id;
    public final String title;
    public final long begin;
    public final boolean allDay;

    public CalendarEvent(long id, String title, long begin, boolean allDay) {
        this.id = id;
        this.title = title;
        this.begin = begin;
        this.allDay = allDay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarEvent)) {
            return false;
        } else {
            CalendarEvent event = (CalendarEvent) other;
            if (this.id != event.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, event.title)) {
                return false;
            } else if (this.begin != event.begin) {
                return false;
            } else {
                return this.allDay == event.allDay;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, and the running hash is multiplied by 31 before
        // each next field is added.
        int hash = Long.hashCode(this.id) * 31;
        // This dereferences title, so title must be non-null; LoadCalendarEvents supplies a
        // placeholder string in place of a null title.
        hash = (this.title.hashCode() + hash) * 31;
        hash = (hash + Long.hashCode(this.begin)) * 31;
        return Boolean.hashCode(this.allDay) + hash;
    }

    @Override
    public final String toString() {
        return "CalendarEvent(id=" + this.id + ", title=" + this.title + ", begin=" + this.begin + ", allDay=" + this.allDay + ")";
    }
}

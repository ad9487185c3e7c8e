/*
 * Sorts an hour of the day into one of three periods.
 */
package app.launcher2;

/**
 * The time of day. The home sky (ComposeHandler kind 3) picks its palette by ordinal, so the order
 * matters; the clock greets by it.
 */
public enum DayPeriod {
    Morning,
    Afternoon,
    Evening;

    /** Morning from 5 to 11 o'clock, afternoon from 12 to 17, evening otherwise. */
    public static DayPeriod forHour(int hour) {
        // Every hour outside 5 to 17 gives Evening. For example 4, 18, and out-of-range values
        // such as -1 or 25.
        if (hour >= 5 && hour < 12) return Morning;
        return hour >= 12 && hour < 18 ? Afternoon : Evening;
    }
}

package app.lock;

import app.launcher.actions.ElapsedRealtimeReference;
import kotlin.ranges.RangesKt;

public final class PinAttemptLimiter {
    public int failedCount;
    public long lockedUntil;

    // Seconds left until the next try is allowed, rounded up and never below zero
    public final int getRemainingSeconds() {
        // For example, 1001 ms left gives (1001 + 999) / 1000 = 2 seconds. A past lockedUntil
        // gives 0.
        return (int) RangesKt.coerceAtLeast((this.lockedUntil - ((Number) ElapsedRealtimeReference.REFERENCE.invoke()).longValue() + 999) / 1000, 0L);
    }
}

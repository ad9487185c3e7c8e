/*
 * Nested-scroll hook that adds up the downward scroll left over after a drag (source 1). Once the
 * total passes the threshold, it calls the callback and starts again from zero. The running total
 * is shared between onPostScroll and onPostFling, and a finished fling clears it.
 */
package app.launcher.ui;

import geometry.Offset;

import unit.Velocity;

import kotlin.coroutines.Continuation;

import nestedscroll.NestedScrollConnection;

public final class OverscrollTracker implements NestedScrollConnection {
    public float accumulated;
    public final float threshold;
    public final StateUpdater onThresholdReached;

    @Override
    public final long onPostScroll(long consumed, long available, int source) {
        if (source == 1) {
            // Any leftover that is zero or upward resets the total, so only a continuous downward
            // pull counts. For example, with threshold 100, leftovers of 60 and then 50 reach 110
            // and fire the callback.
            float total = Offset.y(available) > 0.0f ? this.accumulated + Offset.y(available) : 0.0f;
            this.accumulated = total;
            if (total > this.threshold) {
                this.accumulated = 0.0f;
                this.onThresholdReached.invoke();
            }
        }
        // Returns zero offset, so the tracker never consumes scroll from the chain.
        return 0L;
    }

    @Override
    public final Object onPostFling(long available, Continuation continuation) {
        // The end of a fling starts the next pull from zero and reports that no velocity was
        // consumed.
        this.accumulated = 0.0f;
        return new Velocity(0L);
    }

    public OverscrollTracker(float threshold, StateUpdater onThresholdReached) {
        this.threshold = threshold;
        this.onThresholdReached = onThresholdReached;
    }
}

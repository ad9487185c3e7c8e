package app.launcher3;

import android.location.Location;

import java.util.function.Consumer;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Hands a delivered location to the waiting continuation. The value is passed as is, including
 * null.
 */
public final class LocationConsumer implements Consumer {
    public final CancellableContinuationImpl continuation;

    public LocationConsumer(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void accept(Object obj) {
        Location location = (Location) obj;
        this.continuation.resumeWith(location);
    }
}

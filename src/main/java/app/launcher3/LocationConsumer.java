/*
 * Bridges a java.util.function.Consumer callback into a coroutine by resuming the held
 * continuation with each delivered Location, cast from the untyped argument; any argument that is
 * not a Location fails the cast.
 */
package app.launcher3;

import android.location.Location;

import java.util.function.Consumer;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class LocationConsumer implements Consumer {
    public final CancellableContinuationImpl continuation;

    public LocationConsumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object value) {
        Location location = (Location) value;
        this.continuation.resumeWith(location);
    }
}

/*
 * Resumes the held coroutine continuation with the first location update it gets while that
 * continuation is active. Later updates, and any update after cancellation, are dropped. Enable
 * and disable events for a provider only null-check their argument, and status changes are
 * ignored, so none of these touch the continuation.
 */
package app.launcher3;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class LocationListenerImpl implements LocationListener {
    public final CancellableContinuation continuation;

    public LocationListenerImpl(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        CancellableContinuation continuation = this.continuation;
        continuation.getClass();
        // resume only while the continuation is still active
        if (continuation.isActive()) {
            continuation.resumeWith(location);
        }
    }

    public final void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    public final void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}

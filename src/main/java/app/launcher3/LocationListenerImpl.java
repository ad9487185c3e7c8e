package app.launcher3;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the waiting continuation with a reported location. Reports that arrive after it has
 * stopped being active are dropped, so it is never resumed twice from here.
 */
public final class LocationListenerImpl implements LocationListener {
    public final CancellableContinuation continuation;

    public LocationListenerImpl(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        CancellableContinuation cancellableContinuation = this.continuation;
        cancellableContinuation.getClass();
        // resume only while the continuation is still active
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(location);
        }
    }

    /**
     * Provider changes are ignored. The continuation waits only for a location.
     */
    public final void onProviderDisabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }

    public final void onProviderEnabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }

    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}

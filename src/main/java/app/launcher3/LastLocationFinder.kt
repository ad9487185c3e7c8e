/*
 * Finds a device location for the weather locator. It prefers the newest last-known fix among
 * enabled providers. Failing that, it asks the network provider for one fresh fix and suspends
 * until that fix arrives or the coroutine is cancelled.
 */
package app.launcher3

import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

class LastLocationFinder(private val locator: WeatherLocator) {
    suspend fun find(): Location? {
        val locationManager = locator.context.getSystemService(LocationManager::class.java)!!
        val providers = locationManager.getProviders(true)

        // Providers that throw are skipped, and the fix with the latest time wins; times 1000 and
        // 5000 pick the 5000 fix.
        val cached = providers
            .mapNotNull { runCatching { locationManager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
        if (cached != null) return cached

        // A fresh fix is only requested from the network provider
        val provider = if (providers.contains(LocationManager.NETWORK_PROVIDER)) LocationManager.NETWORK_PROVIDER else return null

        // Both branches clean up on cancellation: API 30 and up cancels the request's signal, and
        // older versions remove the listener.
        return suspendCancellableCoroutine { cont ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val cancellationSignal = CancellationSignal()
                cont.invokeOnCancellation { cancellationSignal.cancel() }
                locationManager.getCurrentLocation(provider, cancellationSignal, locator.context.mainExecutor) { location ->
                    cont.resume(location) {}
                }
            } else {
                @Suppress("DEPRECATION")
                val listener = LocationListenerImpl(cont)
                cont.invokeOnCancellation { locationManager.removeUpdates(listener) }
                locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
            }
        }
    }
}

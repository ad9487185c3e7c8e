/*
 * Geocodes the query, asking for one result, and turns the address into a Place. It uses the
 * blocking call before API 33 and the listener form from 33 on. The name falls back from locality
 * to feature name to the trimmed query.
 */
package app.launcher3

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.launcher.Place
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * Coroutine body that looks a typed city name up with the Geocoder (blocking before Android 13:
 * run it on IO). The place is the first match with its coordinates rounded to two decimals, as
 * WeatherLocator stores them, or null when nothing matches or the lookup fails.
 */
class CitySearchTask(private val locator: WeatherLocator, private val query: String) : suspend (CoroutineScope) -> Place? {
    override suspend fun invoke(scope: CoroutineScope): Place? {
        // runCatching turns a Geocoder exception, such as an IOException when the service cannot
        // be reached, into null.
        val address = runCatching { firstMatch(locator.geocoder) }.getOrNull() ?: return null
        // An address without both coordinates counts as no match.
        if (!address.hasLatitude() || !address.hasLongitude()) return null
        // For example, latitude -1.28638 times 100 is -128.638, which rounds to -129 and gives
        // -1.29.
        return Place(
            address.locality ?: address.featureName ?: query.trim(),
            (address.latitude * 100).roundToInt() / 100.0,
            (address.longitude * 100).roundToInt() / 100.0
        )
    }

    private suspend fun firstMatch(geocoder: Geocoder): Address? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            return geocoder.getFromLocationName(query, 1)?.firstOrNull()
        }
        // The listener resumes exactly once, with the first address or null. No cancellation
        // handler is registered, so an answer that arrives after cancellation is dropped by the
        // continuation.
        return suspendCancellableCoroutine { cont ->
            geocoder.getFromLocationName(query, 1, object : Geocoder.GeocodeListener {
                // An empty result list gives null.
                override fun onGeocode(addresses: MutableList<Address>) = cont.resume(addresses.firstOrNull())
                override fun onError(errorMessage: String?) = cont.resume(null)
            })
        }
    }
}

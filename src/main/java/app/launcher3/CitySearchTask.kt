package app.launcher3

import android.location.Geocoder
import app.launcher.Place
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Coroutine body that looks a typed city name up with the Geocoder (blocking: run it on IO).
 * The place is the first match with its coordinates rounded to two decimals, as WeatherLocator
 * stores them, or null when nothing matches or the lookup fails.
 */
class CitySearchTask(private val locator: WeatherLocator, private val query: String) : suspend (CoroutineScope) -> Place? {
    override suspend fun invoke(scope: CoroutineScope): Place? {
        val address = runCatching {
            @Suppress("DEPRECATION")
            Geocoder(locator.context).getFromLocationName(query, 1)?.firstOrNull()
        }.getOrNull() ?: return null
        if (!address.hasLatitude() || !address.hasLongitude()) return null
        return Place(
            address.locality ?: address.featureName ?: query.trim(),
            (address.latitude * 100).roundToInt() / 100.0,
            (address.longitude * 100).roundToInt() / 100.0
        )
    }
}

/*
 * Turns the device's current location into a weather place. It needs coarse location permission,
 * gives the location search 15 seconds, and looks up a locality name on the IO dispatcher. It
 * returns null when permission is missing or no location is found.
 */
package app.launcher3

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import app.launcher.Place
import androidx.core.content.ContextCompat.checkSelfPermission as checkPermissionCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.roundToInt

class WeatherLocator(@JvmField val context: Context) {

    /** The Geocoder the city search asks (one per locator). */
    @JvmField
    val geocoder = Geocoder(context)

    @SuppressLint("MissingPermission")
    suspend fun loadLocation(): Place? {
        val hasPermission = checkPermissionCompat(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!hasPermission) return null

        val location = withTimeoutOrNull(15_000L) {
            LastLocationFinder(this@WeatherLocator).find()
        } ?: return null

        // A null locality falls back to "My location". For the coordinates, latitude 51.5074 times
        // 100 is 5150.74, which rounds to 5151 and gives 51.51.
        val name = withContext(Dispatchers.IO) {
            (LocalityLookup(this@WeatherLocator, location, null) as suspend CoroutineScope.() -> String?)(this)
        }
        // Coordinates are rounded to two decimal places
        return Place(
            name ?: "My location",
            (location.latitude * 100).roundToInt() / 100.0,
            (location.longitude * 100).roundToInt() / 100.0
        )
    }
}

/*
 * Fetches weather for one place on the IO dispatcher through the container's weather cache. On
 * success it publishes a ready state carrying the place name; if the fetch throws, it publishes
 * the error state instead.
 */
package app.launcher3

import app.launcher.Place
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherLoader(
    private val vm: LauncherViewModel,
    private val place: Place,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val weather = vm.mutableWeather
        weather.value = try {
            val cache = vm.container.weatherCache
            WeatherReadyState(
                place.name,
                withContext(Dispatchers.IO, FetchWeather(place, cache, null) as suspend CoroutineScope.() -> Weather)
            )
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so that a cancelled load does not turn into the error
            // state.
            throw cancel
        } catch (e: Exception) {
            WeatherState.Error.INSTANCE
        }
    }
}

package app.launcher3

import app.launcher.Place
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherLoader(
    private val vm: LauncherViewModel,
    private val place: Place

) {
    suspend fun run() {
        val weather = vm.mutableTodos
        weather.value = try {
            val cache = vm.container.weatherCache
            WeatherReadyState(
                place.name,
                withContext(Dispatchers.IO) { FetchWeather(place, cache).fetch() }
            )
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            WeatherState.Error
        }
    }
}

package app.launcher.actions

import ke.co.primegramx.launcher.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the current location and applies its weather.
 */
internal suspend fun locateUserCoroutine(activity: MainActivity) {
    // A null location leaves the current weather untouched.
    val loc = activity.appContainer.weatherLocator.loadLocation()
    if (loc != null) activity.setWeather(loc)
    else activity.toast("Couldn't find your location. Type your city instead.")
}

/** The coroutine block Java launches as `new LocateUserCoroutine(activity, null)`. */
class LocateUserCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = locateUserCoroutine(activity)
}

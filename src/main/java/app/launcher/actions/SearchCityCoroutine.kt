package app.launcher.actions

import app.launcher3.CitySearchTask
import ke.co.primegramx.launcher.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up a user-typed city on Dispatchers.IO and applies its weather.
 */
internal suspend fun searchCityCoroutine(activity: MainActivity, query: String) {
    val loc = activity.appContainer.weatherLocator.let {
        // The city search runs on IO; a null result means no match was found.
        withContext(Dispatchers.IO, CitySearchTask(it, query))
    }
    if (loc != null) activity.setWeather(loc)
    else activity.toast("Couldn't find that city. Check the spelling and your internet.")
}

/** The coroutine block Java launches as `new SearchCityCoroutine(activity, query, null)`. */
class SearchCityCoroutine(
    private val activity: MainActivity,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchCityCoroutine(activity, query)
}

package app.launcher.actions

import app.launcher3.CitySearchTask
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up a user-typed city on Dispatchers.IO and applies its weather.
 */
internal suspend fun searchCityCoroutine(activity: MainActivity, query: String) {
    val loc = activity.appContainer.backupManager.let {
        // The city search runs on IO; a null result means no match was found.
        withContext(Dispatchers.IO, CitySearchTask(it, query))
    }
    if (loc != null) activity.setWeather(loc)
    else activity.showToast("Couldn't find that city. Check the spelling and your internet.")
}

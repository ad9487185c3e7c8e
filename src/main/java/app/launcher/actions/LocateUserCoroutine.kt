package app.launcher.actions

import ke.co.primegramx.launcher.MainActivity

/**
 * Resolves the current location and applies its weather.
 */
internal suspend fun locateUserCoroutine(activity: MainActivity) {
    // A null location leaves the current weather untouched.
    val loc = activity.appContainer.backupManager.loadLocation()
    if (loc != null) activity.setWeather(loc)
    else activity.showToast("Couldn't find your location. Type your city instead.")
}

/*
 * Hides an app chosen from the app menu, using one settings snapshot. With no PIN stored, the PIN
 * set-up opens and HideOrPinAppAction runs once a PIN is saved. With a PIN, the app is hidden
 * straight away. The class wraps the suspend function so Java can launch it.
 */
package app.launcher.actions

import app.launcher.AppInfo
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

internal suspend fun hideAppCoroutine(activity: MainActivity, app: AppInfo) {
    val repo = activity.appContainer.settingsStore
    // One settings snapshot decides the path; later PIN changes don't affect this call.
    val settings = repo.flow.first()
    // Without a PIN the user has to set one up before the app gets hidden.
    if (settings.pinHash.length == 0) activity.setOverlay(SetPinOverlay(HideOrPinAppAction(activity, app, 0)))
    else activity.homeViewModel.hideApp(app)
}

/** The coroutine block AppActionMenu kind 1 launches (Java passes it with a null continuation). */
class HideAppCoroutine(private val activity: MainActivity, private val app: AppInfo, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hideAppCoroutine(activity, app)
}

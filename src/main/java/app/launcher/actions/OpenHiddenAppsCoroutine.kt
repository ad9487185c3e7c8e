package app.launcher.actions

import app.launcher.AppInfo
import app.launcher.actions.DismissActionLambda as DismissAction
import app.launcher.actions.ThenAction as SetPinOverlay
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.flow.first

internal suspend fun openHiddenAppsCoroutine(activity: MainActivity, app: AppInfo) {
    val repo = activity.appContainer.settingsStore
    // One settings snapshot decides the path; later PIN changes don't affect this call.
    val settings = repo.flow.first()
    // Without a PIN the user has to set one up before the app gets hidden.
    if (settings.pinHash.length == 0) activity.setOverlay(SetPinOverlay(DismissAction(activity, app, 0)))
    else activity.homeViewModel.hideApp(app)
}

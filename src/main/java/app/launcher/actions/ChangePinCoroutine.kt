/*
 * Handles a request to change the PIN, using one snapshot of the settings to decide the path. With
 * no PIN stored, the PIN set-up opens at once. Otherwise the user must authenticate first, and the
 * same set-up action then runs. The class wraps the suspend function so Java can launch it.
 */
package app.launcher.actions

import ke.co.primegramx.launcher.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the PIN set-up right away when no PIN is set, otherwise asks the user to authenticate first.
 */
internal suspend fun changePinCoroutine(activity: MainActivity) {
    // One action object serves both paths: it is run directly or handed to authentication as the
    // step that follows success.
    val then = NavigationAction(activity, 2)
    val repo = activity.appContainer.settingsStore
    // first() reads one settings snapshot rather than following later changes.
    val settings = repo.flow.first()
    // An empty pinHash means no PIN is stored.
    if (settings.pinHash.length == 0) then()
    else activity.lifecycleScope.launch {
        authenticateHiddenAppsCoroutine(activity, then)
    }
}

/** The coroutine block Java launches as `new ChangePinCoroutine(activity, null)`. */
class ChangePinCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changePinCoroutine(activity)
}

/*
 * Runs as a suspend block that launches an app shortcut unless its package's minute limit is
 * already used up, in which case it calls the callback with the limit instead.
 */
package app.launcher2

import android.content.pm.ShortcutInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartShortcutTask(
    private val viewModel: AppViewModel,
    private val shortcut: ShortcutInfo,
    private val onLimitReached: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = viewModel.container
        // Packages with no entry in appLimits skip the usage check.
        val limit = viewModel.appLimits.value[shortcut.`package`]
        if (limit != null) {
            val usage = container.usage().usageByPackage()
            // Usage is kept in milliseconds, the limit in minutes.
            if ((usage[shortcut.`package`] ?: 0L) >= limit * 60000L) {
                onLimitReached.invoke(limit)
                return
            }
        }
        val manager = container.appListManager
        // Any exception from startShortcut ends in a message rather than a crash.
        val result = runCatching {
            manager.launcherApps.startShortcut(shortcut, null, null)
        }
        if (result.isFailure) {
            viewModel.showMessage("Couldn't open that shortcut")
        }
    }
}

package app.launcher2

import android.content.pm.ShortcutInfo
import app.launcher.actions.StateReducer

class StartShortcutTask(
    private val store: AppViewModel,
    private val shortcut: ShortcutInfo,
    private val callback: StateReducer,
) {
    suspend fun run() {
        val container = store.container
        val limit = store.limitState.limits.value[shortcut.`package`]
        // Only packages with a limit are checked. Others go straight to launching.
        if (limit != null) {
            val usage = container.usageRepository.usageByPackage()
            // Usage is kept in milliseconds, the limit in minutes.
            if ((usage[shortcut.`package`] ?: 0L) >= limit * 60000L) {
                // Reaching the limit reports it and skips the launch entirely.
                callback.setValue(limit)
                return
            }
        }
        val manager = container.appListManager
        // Any exception from startShortcut becomes a message instead of propagating.
        val result = runCatching {
            manager.launcherApps.startShortcut(shortcut, null, null)
        }
        if (result.isFailure) {
            store.showMessage("Couldn't open that shortcut")
        }
    }
}

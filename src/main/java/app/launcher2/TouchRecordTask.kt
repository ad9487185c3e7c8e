package app.launcher2

import app.launcher.AppInfo

/**
 * Stores the current time for the app's record.
 */
class TouchRecordTask(
    private val store: AppViewModel,
    private val key: AppInfo,
) {
    suspend fun run() {
        // The time is wall-clock milliseconds since the epoch, keyed by package name.
        store.container.database.dao().touch(key.packageName, System.currentTimeMillis())
    }
}

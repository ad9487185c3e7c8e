package app.launcher2

import app.launcher.AppInfo

/**
 * Stores the current time for the app's record.
 */
class TouchRecordTask(
    private val viewModel: AppViewModel,
    private val app: AppInfo,
) {
    suspend fun run() {
        // The time is wall-clock milliseconds since the epoch, keyed by package name.
        viewModel.container.database.dao().touch(app.packageName, System.currentTimeMillis())
    }
}

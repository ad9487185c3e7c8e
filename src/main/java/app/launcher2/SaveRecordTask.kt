package app.launcher2

import app.launcher.AppInfo

/**
 * Stores [version] as the limit for the app's package name.
 */
class SaveRecordTask(
    private val store: AppViewModel,
    private val key: AppInfo,
    private val version: Int,
) {
    suspend fun run() {
        store.container.limitRepository.setLimit(key.packageName, version)
    }
}

package app.launcher2

import app.launcher.AppInfo

/**
 * Runs the limit query for the app's package name.
 */
class QueryRecordTask(
    private val store: AppViewModel,
    private val key: AppInfo,
) {
    suspend fun run() {
        store.container.limitRepository.dao.query(key.packageName)
    }
}

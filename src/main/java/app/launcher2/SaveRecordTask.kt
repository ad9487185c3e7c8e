package app.launcher2

import app.launcher.AppInfo
import app.launcher.home.moveHomeItem

/**
 * Moves the app to home cell [version], swapping with the app there, and stores it.
 */
class SaveRecordTask(
    private val store: AppViewModel,
    private val key: AppInfo,
    private val version: Int,
) {
    suspend fun run() {
        moveHomeItem(store.container.getDatabase().homeItemsDao(), key.key, version)
    }
}

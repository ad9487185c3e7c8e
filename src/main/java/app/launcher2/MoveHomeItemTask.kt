/*
 * Passes the app's key and the target cell to moveHomeItem, together with the home items DAO
 * reached through the view model's container.
 */
package app.launcher2

import app.launcher.AppInfo
import app.launcher.home.moveHomeItem

/**
 * Moves the app to home cell [cell], swapping with the app there, and stores it.
 */
class MoveHomeItemTask(
    private val viewModel: AppViewModel,
    private val app: AppInfo,
    private val cell: Int,
) {
    suspend fun run() {
        moveHomeItem(viewModel.container.getDatabase().homeItemsDao(), app.key, cell)
    }
}

/*
 * Coroutine body that deletes an app's daily limit row through the app limit DAO.
 */
package app.launcher2

import app.launcher.AppInfo
import androidx.room.CoroutinesRoom
import app.launcher.data.DatabaseCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the daily limit of the app's package name.
 */
class RemoveAppLimitTask(
    private val viewModel: AppViewModel,
    private val app: AppInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Limits are stored by package name; the caller has already dropped the app key from its map.
        val dao = viewModel.container.database.appLimitDao()
        // With the second argument true, Room runs the callable inside a transaction and suspends
        // until it ends.
        CoroutinesRoom.execute(dao.database, true, DatabaseCallable(dao, 2, app.packageName))
    }
}

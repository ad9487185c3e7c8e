package app.launcher2

import app.launcher.AppInfo
import androidx.room.CoroutinesRoom
import app.launcher.data.DatabaseCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the limit query for the app's package name.
 */
class QueryRecordTask(
    private val store: AppViewModel,
    private val key: AppInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Limits are stored by package name; the caller has already dropped the app key from its map.
        val limits = store.container.database.appLimitDao()
        CoroutinesRoom.execute(limits.store, true, DatabaseCallable(limits, 2, key.packageName))
    }
}

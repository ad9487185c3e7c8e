package app.launcher2

import app.launcher.AppInfo
import app.launcher.home.removeHomeItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes the app off the home grid (AppActionLambda kind 2 has already dropped its cell); Java passes a null continuation.
 */
class QueryRecordTask(
    private val store: AppViewModel,
    private val key: AppInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { removeHomeItem(store.container.getDatabase().homeItemsDao(), key.key) }
    }
}

package app.launcher.actions

import androidx.room.withTransaction
import app.launcher.HomeItemsSource
import app.launcher.data.RecordUpdate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block for MultiLambda 0 (a package was removed); Java passes a null continuation. */
class UpdateRecordCoroutine(
    private val container: AppContainer,
    private val key: String,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val db = container.searchIndex
    val database = db.value as HomeItemsSource
    val dbInstance = database.database
    // The update runs in one Room transaction, so it commits fully or not at all.
    dbInstance.withTransaction(RecordUpdate(database, key, value))
}
}

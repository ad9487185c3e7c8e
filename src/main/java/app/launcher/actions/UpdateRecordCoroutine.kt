package app.launcher.actions

import androidx.room.withTransaction
import app.launcher.HomeItemsSource
import app.launcher.data.RecordUpdate

internal suspend fun updateRecordCoroutine(container: AppContainer, key: String, value: String) {
    val db = container.searchIndex
    val database = db.value as HomeItemsSource
    val dbInstance = database.database
    // The update runs in one Room transaction, so it commits fully or not at all.
    dbInstance.withTransaction(RecordUpdate(database, key, value))
}

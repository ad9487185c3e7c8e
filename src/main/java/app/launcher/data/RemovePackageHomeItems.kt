package app.launcher.data

import androidx.room.RoomSQLiteQuery
import app.launcher.HomeItemsSource

/**
 * Transaction block of RemoveHomeItemsCoroutine: drops the home-grid cells whose appKey
 * ("package/class#userSerial") starts with [prefix] ("package/") and ends with [suffix] ("#serial"),
 * i.e. the removed package's apps for that user.
 */
class RemovePackageHomeItems(
    private val source: HomeItemsSource,
    private val prefix: String,
    private val suffix: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val rows = HomeItemsQuery(source.dao, RoomSQLiteQuery.acquire("SELECT * FROM home_items", 0), 1).call() as List<HomeItemEntity>
        for (row in rows) {
            if (row.appKey.startsWith(prefix) && row.appKey.endsWith(suffix)) DatabaseCallable(source.dao, 0, row.appKey).call()
        }
    }
}

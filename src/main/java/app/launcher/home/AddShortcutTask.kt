package app.launcher.home

import androidx.room.RoomSQLiteQuery
import app.launcher.SettingsKeys
import app.launcher.actions.AppContainer
import app.launcher.data.DatabaseCallable
import app.launcher.data.HomeItemEntity
import app.launcher.data.HomeItemsQuery
import app.launcher.data.LauncherDao
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The home grid has 4 columns and 5 rows: cells 0..19, row by row. */
const val HOME_CELLS = 20

/** The home grid as app key to cell. */
fun homeCells(items: List<HomeItemEntity>): Map<String, Int> = items.associate { it.appKey to it.cell }

/** The first cell of 0..19 that no item holds, or -1 when the grid is full. */
fun firstFreeCell(cells: Map<String, Int>): Int {
    val used = cells.values.toSet()
    return (0 until HOME_CELLS).firstOrNull { it !in used } ?: -1
}

/** Every row of home_items. */
@Suppress("UNCHECKED_CAST")
fun readHomeItems(dao: LauncherDao): List<HomeItemEntity> =
    HomeItemsQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM home_items", 0), 1).call() as List<HomeItemEntity>

/** Moves the app [key] to [cell], swapping with the app there (SettingsKeys.moveToCell), and stores the rows that changed. */
fun moveHomeItem(dao: LauncherDao, key: String, cell: Int) {
    val before = homeCells(readHomeItems(dao))
    @Suppress("UNCHECKED_CAST")
    val after = SettingsKeys.moveToCell(before, key, cell) as Map<String, Int>
    val changed = after.filter { (k, c) -> before[k] != c }.map { (k, c) -> HomeItemEntity(k, c) }
    if (changed.isNotEmpty()) DatabaseCallable(dao, 1, changed).call()
}

/** Takes the app [key] off the home grid, freeing its cell. */
fun removeHomeItem(dao: LauncherDao, key: String) {
    DatabaseCallable(dao, 0, key).call()
}

/**
 * "Add to home": puts the app [key] in the first free cell of the home grid. True when the app is
 * on the grid afterwards (already there, or added); false when the grid is full.
 */
class AddShortcutTask(
    private val container: AppContainer,
    private val key: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val dao = container.getDatabase().homeItemsDao()
        val cells = homeCells(readHomeItems(dao))
        if (key in cells) return true
        val cell = firstFreeCell(cells)
        if (cell < 0) return false
        DatabaseCallable(dao, 1, listOf(HomeItemEntity(key, cell))).call()
        return true
    }
}

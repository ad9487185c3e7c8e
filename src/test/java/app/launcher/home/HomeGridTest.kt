package app.launcher.home

import androidx.compose.ui.geometry.Offset
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.launcher.AppInfo
import app.launcher.data.HomeItemEntity
import app.launcher2.LoadingState
import app.launcher2.UpdateDragState
import ke.co.primegramx.launcher.data.db.LauncherDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeGridTest {
    private fun db() = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LauncherDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun dropOnAnOccupiedCellSwapsAndIsStored() {
        val dao = db().homeItemsDao()
        app.launcher.data.DatabaseCallable(dao, 1, listOf(HomeItemEntity("a", 0), HomeItemEntity("b", 5))).call()
        moveHomeItem(dao, "a", 5)
        assertEquals(mapOf("a" to 5, "b" to 0), homeCells(readHomeItems(dao)))
        removeHomeItem(dao, "b")
        assertEquals(mapOf("a" to 5), homeCells(readHomeItems(dao)))
    }

    @Test
    fun firstFreeCellFillsGapsAndReportsAFullGrid() {
        assertEquals(1, firstFreeCell(mapOf("a" to 0, "b" to 2)))
        assertEquals(-1, firstFreeCell((0 until 20).associateBy { "k$it" }))
    }

    @Test
    fun dragPicksTheSlotUnderTheCellCentreAndAboveTheGrid() {
        val app = AppInfo("a", "A", null, null, false, app.launcher.AppCategory.Work, 0)
        val state = LoadingState()
        state.selectedKey.value = "a"
        // Origin (200, 120), cells 100 by 120: moved (30, 140), the centre is at (280, 320): column 2, row 2.
        val drag = UpdateDragState(state, app, 10f, (200L shl 32) or 120L, 100, 120)
        drag.invoke(Offset(30f, 140f))
        assertTrue(state.isDragActive())
        assertEquals(10, state.slotIndex.get())
        drag.invoke(Offset(30f, -300f))
        assertTrue(state.above.value)
    }
}

/*
 * Covers the home grid from both ends. An app added from the drawer appears, a dragged icon's new
 * cell survives an activity restart, and the grid helpers give the expected cells and drag slots.
 * The activity tests install com.note, start MainActivity through Robolectric, and poll with
 * idleUntil until the view model, the database or the semantics tree shows the expected state. The
 * other tests use a fresh in-memory database or no database at all. Stored settings are cleared
 * before each test so none carry over.
 */
package app.launcher.home

import app.launcher.installLauncherApp
import androidx.compose.ui.geometry.Offset
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.launcher.AppInfo
import app.launcher.data.HomeItemEntity
import app.launcher2.HomeDragState
import app.launcher2.UpdateDragState
import ke.co.primegramx.launcher.data.db.LauncherDatabase
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.launcher.clearStoredSettings
import app.launcher.idleUntil
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.AuroraApp
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeGridTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val aurora: AuroraApp = ApplicationProvider.getApplicationContext()

    @Before
    fun clearSettings() = clearStoredSettings()

    /** The app com.note installed, then the activity started with it loaded. */
    private fun startWithAnApp(): ActivityController<MainActivity> {
        installLauncherApp("com.note")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the view model has loaded the one installed app before any test looks for
        // its icon.
        idleUntil { controller.get().homeViewModel.state.value.allApps.size == 1 }
        return controller
    }

    /** Waits (up to 20 s, under load) for the grid to show com.note. */
    private fun waitForIcon() = idleUntil { rule.waitForIdle(); rule.onAllNodes(hasContentDescription("com.note")).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reads the stored key-to-cell map on the IO dispatcher and blocks until it is read, so
     * idleUntil can poll it.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { homeCells(readHomeItems(aurora.container().database.homeItemsDao())) }

    @Test
    fun anAppAddedFromTheDrawerShowsOnTheGrid() {
        val activity = startWithAnApp().get()
        activity.navigateTo(LauncherPage.Drawer)
        rule.onNode(hasText("com.note")).performTouchInput { longClick() }
        rule.onNode(hasText("Add to home")).performClick()
        // The toast confirms the add, so the test waits for it before switching back to Home.
        idleUntil { rule.waitForIdle(); ShadowToast.getTextOfLatestToast() == "com.note is on your home screen" }
        activity.showScreen(LauncherPage.Home)
        waitForIcon()
    }

    @Test
    fun aDraggedIconKeepsItsNewCellAfterARestart() {
        val first = startWithAnApp()
        val key = (first.get().homeViewModel.state.value.allApps.first() as AppInfo).key
        // Puts the app in cell 0 directly through the DAO so the drag starts from a known cell.
        runBlocking(Dispatchers.IO) { app.launcher.data.DatabaseCallable(aurora.container().database.homeItemsDao(), 1, listOf(HomeItemEntity(key, 0))).call() }
        waitForIcon()
        val icon = rule.onAllNodes(hasContentDescription("com.note")).onFirst()
        val left = icon.fetchSemanticsNode().boundsInRoot.left
        // Hold, then drag one cell (a quarter of the width) to the right and let go.
        icon.performTouchInput { down(Offset(centerX, 5f)); advanceEventTime(1_000); repeat(10) { moveBy(Offset(8f, 0f)) }; up() }
        // The one-cell move from cell 0 must store cell 1 before the first activity is torn down.
        idleUntil { stored() == mapOf(key to 1) }
        first.pause().stop().destroy()
        // The new activity reads the grid back from the database. Its icon sitting further right
        // than before proves the cell was stored.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForIcon()
        assertTrue(rule.onAllNodes(hasContentDescription("com.note")).onFirst().fetchSemanticsNode().boundsInRoot.left > left)
    }

    private fun db() = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LauncherDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun dropOnAnOccupiedCellSwapsAndIsStored() {
        val dao = db().homeItemsDao()
        app.launcher.data.DatabaseCallable(dao, 1, listOf(HomeItemEntity("a", 0), HomeItemEntity("b", 5))).call()
        // Moving a onto b's cell 5 swaps them: a goes to 5 and b takes a's old cell 0.
        moveHomeItem(dao, "a", 5)
        assertEquals(mapOf("a" to 5, "b" to 0), homeCells(readHomeItems(dao)))
        removeHomeItem(dao, "b")
        assertEquals(mapOf("a" to 5), homeCells(readHomeItems(dao)))
    }

    @Test
    fun firstFreeCellFillsGapsAndReportsAFullGrid() {
        // Cells 0 and 2 are taken, so the gap at 1 comes first. Twenty keys, k0 to k19, on cells 0
        // to 19 fill the grid, which gives -1.
        assertEquals(1, firstFreeCell(mapOf("a" to 0, "b" to 2)))
        assertEquals(-1, firstFreeCell((0 until 20).associateBy { "k$it" }))
    }

    @Test
    fun dragPicksTheSlotUnderTheCellCentreAndAboveTheGrid() {
        val app = AppInfo("a", "A", null, null, false, app.launcher.AppCategory.Work, 0)
        val state = HomeDragState()
        state.selectedKey.value = "a"
        // Origin (200, 120), cells 100 by 120: moved (30, 140), the centre is at (280, 320): column 2, row 2.
        val drag = UpdateDragState(state, app, 10f, (200L shl 32) or 120L, 100, 120)
        drag.invoke(Offset(30f, 140f))
        assertTrue(state.isDragActive())
        assertEquals(10, state.slotIndex.get())
        // Moving 300 up puts the centre above the grid's top edge, which sets above.
        drag.invoke(Offset(30f, -300f))
        assertTrue(state.above.value)
    }
}

/*
 * End-to-end Robolectric tests of the app drawer, from listing and refreshing apps to launching,
 * folders, icons and uninstalling. Each test installs launcher apps, starts MainActivity through
 * its lifecycle, and polls the view model's state, whose app list holds AppInfo values. Checks
 * then read that state, the Compose semantics tree, the app's Room database or the icon cache.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performTouchInput
import app.launcher.home.readHomeItems
import com.google.common.collect.Multimap
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowPackageManager
import android.graphics.Rect
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.room.CoroutinesRoom
import app.launcher.data.AppLimitEntity
import app.launcher.data.DatabaseCallable
import app.launcher2.LauncherPage
import app.launcher2.moveToFolder
import ke.co.primegramx.launcher.AuroraApp
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DrawerRunTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: AuroraApp = ApplicationProvider.getApplicationContext()
    /**
     * A second user profile, registered with UserManager by the test that installs an app for it.
     */
    private val work = UserHandle.of(10)

    @Before
    fun clearSettings() = clearStoredSettings()

    /**
     * category defaults to -1, the platform's CATEGORY_UNDEFINED, so only tests that pass a
     * category such as CATEGORY_GAME give the app one.
     */
    private fun add(pkg: String, user: UserHandle = Process.myUserHandle(), category: Int = -1) {
        installLauncherApp(pkg, user) { applicationInfo.category = category }
    }

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun labels(activity: MainActivity) = activity.homeViewModel.state.value.apps.map { (it as AppInfo).label }

    private fun waitFor(activity: MainActivity, check: (List<AppInfo>) -> Boolean) = idleUntil { check(activity.homeViewModel.state.value.apps as List<AppInfo>) }

    @Test
    fun listsTheAppsOfEveryProfileByLabelAndRefreshes() {
        shadowOf(app.getSystemService(UserManager::class.java)).addUserProfile(work)
        add("com.b")
        add("com.w", work)
        val controller = start()
        val activity = controller.get()
        waitFor(activity) { it.size == 2 }
        assertEquals(listOf("com.b", "com.w"), labels(activity))
        add("com.c")
        // com.c arrives through the package-added callback. com.a below is found only because
        // pause and resume make the activity reload.
        shadowOf(app.getSystemService(LauncherApps::class.java)).notifyPackageAdded("com.c")
        waitFor(activity) { it.size == 3 }
        add("com.a")
        controller.pause().resume()
        waitFor(activity) { it.size == 4 }
        // com.a comes first although it was installed last, so the whole list is sorted by label
        // again after a reload.
        assertEquals(listOf("com.a", "com.b", "com.c", "com.w"), labels(activity))
    }

    @Test
    fun aGameGoesToGamesAndTheUsersFolderWins() {
        add("com.play", category = ApplicationInfo.CATEGORY_GAME)
        add("com.note")
        val activity = start().get()
        waitFor(activity) { it.size == 2 }
        val apps = activity.homeViewModel.state.value.apps as List<AppInfo>
        assertEquals(AppCategory.Games, apps.first { it.label == "com.play" }.category)
        // The user's folder choice must replace the category the app got from its info.
        activity.homeViewModel.moveToFolder(apps.first { it.label == "com.note" }, AppCategory.Work)
        waitFor(activity) { it.first { a -> a.label == "com.note" }.category == AppCategory.Work }
        activity.navigateTo(LauncherPage.Drawer)
        rule.onNode(hasText("Work")).assertExists()
    }

    @Test
    fun tappingAnAppLaunchesItAndCountsTheLaunch() {
        add("com.note")
        val activity = start().get()
        waitFor(activity) { it.size == 1 }
        activity.navigateTo(LauncherPage.Drawer)
        rule.onNode(hasText("com.note")).performClick()
        rule.waitForIdle()
        // Queries launch_counts on the IO dispatcher, because Room rejects database access on the
        // main thread by default; a missing row counts as 0.
        val count = { runBlocking(Dispatchers.IO) {
            app.container().database.query("SELECT count FROM launch_counts WHERE appKey = ?", arrayOf(labelsKey(activity))).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } }
        idleUntil { count() == 1 }
    }

    private fun labelsKey(activity: MainActivity) = (activity.homeViewModel.state.value.apps.first() as AppInfo).key

    @Test
    fun anAppAtItsDailyLimitShowsLimitReached() {
        // Today's 40 minutes against the 30-minute limit stored below put com.game over its limit
        // before the launch.
        addTodaysUsage("com.game", 40)
        add("com.game")
        val activity = start().get()
        val limits = app.container().database.appLimitDao()
        // Stores a 30-minute limit for com.game through the DAO, inside a Room transaction.
        runBlocking { CoroutinesRoom.execute(limits.database, true, DatabaseCallable(limits, 3, AppLimitEntity("com.game", 30))) }
        waitFor(activity) { it.size == 1 }
        // The launch waits until the view model has loaded the limit, otherwise the app could
        // start unchecked.
        idleUntil { activity.homeViewModel.appLimits.value["com.game"] == 30 }
        activity.launchAppWithAnimation(activity.homeViewModel.state.value.apps.first() as AppInfo, Rect())
        rule.waitUntilExactlyOneExists(hasText("Daily limit reached"), 10_000)
        // No activity was started, so the limit blocked the launch instead of only showing a
        // message.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aFolderTileOpensItsAppsAndTheLookPicksGridOrList() {
        add("com.play", category = ApplicationInfo.CATEGORY_GAME)
        add("com.quest", category = ApplicationInfo.CATEGORY_GAME)
        val activity = start().get()
        waitFor(activity) { it.size == 2 }
        activity.navigateTo(LauncherPage.Drawer)
        // A label's vertical position in root coordinates. Stacked labels mean a list, and equal
        // positions mean a grid row.
        val top = { label: String -> rule.onNode(hasText(label)).fetchSemanticsNode().positionInRoot.y }
        assertTrue(top("com.play") < top("com.quest"))
        activity.homeViewModel.dispatch { it.copy(look = Look.Android) }
        // waitForIdle is passed as the settle step, so recomposition after the look change
        // finishes before the final check.
        idleUntil({ rule.waitForIdle() }) { top("com.play") == top("com.quest") }
        rule.onNode(hasText("Games") and hasClickAction()).performClick()
        rule.onNode(hasText("Close")).assertExists()
        // Opening the folder adds a second com.quest node next to the drawer's own.
        rule.onAllNodes(hasText("com.quest")).assertCountEquals(2)
    }

    @Test
    fun theLetterStripScrollsToALettersFirstApp() {
        ('a'..'t').forEach { add("$it.app") }
        val activity = start().get()
        waitFor(activity) { it.size == 20 }
        activity.navigateTo(LauncherPage.Drawer)
        // The lazy list has not composed t.app yet, because the twenty apps from a.app to t.app
        // overflow the screen.
        rule.onNode(hasText("t.app")).assertDoesNotExist()
        // A tap 2 px above the strip's bottom edge picks a letter at its end, which must bring
        // t.app into view.
        rule.onNode(hasContentDescription("letters")).performTouchInput { down(bottomCenter - Offset(0f, 2f)); up() }
        rule.onNode(hasText("t.app")).assertIsDisplayed()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anIconPackWithAnAppfilterChangesAnAppsIcon() {
        add("com.note")
        // An installed package com.pack, whose resources ShadowPackageManager then serves as the
        // IconPackResources below.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.pack"; applicationInfo = ApplicationInfo().apply { packageName = "com.pack" } })
        // The appfilter maps com.note's main activity to icon0, which gets id 0 + 2 = 2 and so hue
        // (2 - 2) * 67 = 0, pure red.
        ShadowPackageManager.resources["com.pack"] = IconPackResources(app.resources) { listOf(ComponentName("com.note", "com.note.Main")) }
        val activity = start().get()
        waitFor(activity) { it.size == 1 }
        activity.homeViewModel.dispatch { it.copy(iconPack = "com.pack") }
        activity.navigateTo(LauncherPage.Drawer)
        val cache = app.container().icons.cache
        // The pack's icon is in use once a cached bitmap keyed for com.pack has a red centre
        // pixel. NATIVE graphics mode makes real pixels readable.
        idleUntil { rule.waitForIdle(); cache.snapshot().any { (key, icon) -> (key as String).endsWith("@com.pack") && (icon as Bitmap).getPixel(icon.width / 2, icon.height / 2) == Color.RED } }
    }

    @Test
    fun uninstallingAnAppRemovesItItsHomeCellAndItsIcons() {
        add("com.note")
        val activity = start().get()
        waitFor(activity) { it.size == 1 }
        val note = activity.homeViewModel.state.value.apps.first() as AppInfo
        runBlocking { activity.homeViewModel.pinToHome(note) }
        val home = { runBlocking(Dispatchers.IO) { readHomeItems(app.container().database.homeItemsDao()).map { it.appKey } } }
        idleUntil { note.key in home() }
        activity.navigateTo(LauncherPage.Drawer)
        val cache = app.container().icons.cache
        // Each icon of the app on the screens (home cell, folder tile, drawer row) loads on the IO dispatcher
        // and is cached after it read the app's activity, so the app goes only once every one of them is cached.
        val shown = { rule.onAllNodes(hasContentDescription(note.label) or hasContentDescription("icon " + note.label), useUnmergedTree = true).fetchSemanticsNodes()
            .map { IconLoader.cacheKey(note, (it.size.width / it.layoutInfo.density.density).roundToInt() * 3, app.container().icons.currentStyle.value as IconStyle) } }
        idleUntil { rule.waitForIdle(); shown().let { it.isNotEmpty() && cache.snapshot().keys.containsAll(it) } }
        // ShadowLauncherApps keeps its activity list in a static field; clearing it makes any
        // reload after the removal find no com.note.
        ReflectionHelpers.getStaticField<Multimap<UserHandle, LauncherActivityInfo>>(ShadowLauncherApps::class.java, "activityList").clear()
        shadowOf(app.getSystemService(LauncherApps::class.java)).notifyPackageRemoved("com.note")
        waitFor(activity) { it.isEmpty() }
        idleUntil { home().isEmpty() }
        // Every icon cached for com.note has a key starting with com.note/, so none may remain.
        assertTrue(cache.snapshot().keys.none { (it as String).startsWith("com.note/") })
    }
}

/*
 * Robolectric tests for MainActivity's home screen: the clock and date, the home key, back
 * handling, and each default home gesture. They also cover a gesture bound to an app, the
 * long-press menu, and Focus Mode in search. One controller per test is built lazily. Apps
 * installed with add before the first controller.get() are therefore present when the activity
 * starts. onHome and pageAfter inject gestures low on the screen and read homeViewModel's
 * pageState afterwards. The bound-app test checks the launch through the launch_counts table of
 * the app container's database.
 */
package ke.co.primegramx.launcher

import app.launcher.installLauncherApp
import app.launcher.clearStoredSettings

import org.junit.Before

import android.content.Intent
import android.text.format.DateFormat
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import app.launcher2.LauncherPage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import android.accessibilityservice.AccessibilityService
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipe
import app.launcher.GestureBinding
import app.launcher.ActionType
import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher.Gesture
import app.launcher.idleUntil
import app.launcher2.moveToFolder
import components.bindGesture
import ke.co.primegramx.launcher.system.AuroraAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun clearSettings() = clearStoredSettings()

    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Test
    fun startsOnTheHomeScreenWithTheClockAndDate() {
        val is24 = DateFormat.is24HourFormat(ApplicationProvider.getApplicationContext())
        val time = { LocalDateTime.now().format(DateTimeFormatter.ofPattern(if (is24) "H:mm" else "h:mm")) }
        // The time is read before the activity starts and again in the assertion, so a minute that
        // turns over while it loads still matches.
        val before = time()
        val activity = controller.get()
        rule.waitForIdle()
        rule.onNode(hasText(before) or hasText(time())).assertExists()
        // The date is formatted with the default locale, e.g. "Friday, 3 May", and must appear on
        // screen.
        rule.onNode(hasText(LocalDateTime.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM")))).assertExists()
        assertEquals(LauncherPage.Home, activity.homeViewModel.pageState.value)
    }

    @Test
    fun homeKeyReturnsToHomeFromAnotherPage() {
        controller.get().navigateTo(LauncherPage.Drawer)
        rule.waitForIdle()
        assertEquals(LauncherPage.Drawer, controller.get().homeViewModel.pageState.value)
        // A MAIN/HOME intent arriving at the running activity brings the launcher back to Home
        // from any page.
        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME))
        rule.waitForIdle()
        assertEquals(LauncherPage.Home, controller.get().homeViewModel.pageState.value)
    }

    @Test
    fun swipeUpOpensTheDrawerAndBackCloses() {
        val activity = controller.get()
        rule.onRoot().performTouchInput { swipeUp() }
        rule.waitForIdle()
        assertEquals(LauncherPage.Drawer, activity.homeViewModel.pageState.value)
        activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        assertEquals(LauncherPage.Home, activity.homeViewModel.pageState.value)
    }

    /**
     * The application context is cast to AuroraApp so that the test can reach its container and
     * database.
     */
    private val app: AuroraApp = ApplicationProvider.getApplicationContext()

    private fun add(pkg: String) {
        installLauncherApp(pkg)
    }

    private fun apps(activity: MainActivity) = activity.homeViewModel.state.value.apps as List<AppInfo>

    /** A gesture on empty home space, low on the screen (below the widget stack, which takes its own swipes). */
    private fun onHome(gesture: TouchInjectionScope.(Float) -> Unit) {
        // The y value handed to each gesture is 85% of the root height, e.g. 1700 on a 2000-pixel
        // root.
        rule.onRoot().performTouchInput { gesture(height * 0.85f) }
        rule.waitForIdle()
    }

    private fun pageAfter(activity: MainActivity, gesture: TouchInjectionScope.(Float) -> Unit): LauncherPage {
        // Each gesture starts from Home, so the page read back reflects that gesture alone.
        activity.showScreen(LauncherPage.Home)
        rule.waitForIdle()
        onHome(gesture)
        return activity.homeViewModel.pageState.value
    }

    @Test
    fun eachHomeGestureRunsItsDefaultAction() {
        val activity = controller.get()
        // A right-to-left swipe opens Search, and a left-to-right one opens ScreenTime.
        assertEquals(LauncherPage.Search, pageAfter(activity) { swipe(Offset(width * 0.9f, it), Offset(width * 0.1f, it)) })
        assertEquals(LauncherPage.ScreenTime, pageAfter(activity) { swipe(Offset(width * 0.1f, it), Offset(width * 0.9f, it)) })
        // Both fingers start near the centre and move apart to 10% and 90% of the width, which
        // opens Settings.
        assertEquals(LauncherPage.Settings, pageAfter(activity) {
            pinch(Offset(width * 0.45f, it), Offset(width * 0.1f, it), Offset(width * 0.55f, it), Offset(width * 0.9f, it))
        })
        // Double tap locks: with the service off, the explainer shows.
        pageAfter(activity) { doubleClick(Offset(width / 2f, it)) }
        rule.onNode(hasText("Lock and app limits")).assertExists()
    }

    @Test
    fun doubleTapLocksThroughTheRunningService() {
        val service = Robolectric.buildService(AuroraAccessibilityService::class.java).create().get()
        // The service is connected by hand through reflection before the activity starts, so the
        // double tap finds it running.
        ReflectionHelpers.callInstanceMethod<Unit>(service, "onServiceConnected")
        controller.get()
        onHome { doubleClick(Offset(width / 2f, it)) }
        // Exactly one global action is expected: locking the screen. No explainer appears.
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).globalActionsPerformed)
        rule.onNode(hasText("Lock and app limits")).assertDoesNotExist()
        service.onDestroy()
    }

    @Test
    fun aGestureBoundToAnAppOpensIt() {
        add("com.note")
        val activity = controller.get()
        idleUntil { apps(activity).size == 1 }
        val key = apps(activity).first().key
        bindGesture(activity, Gesture.SwipeDown, GestureBinding(ActionType.OpenApp, key))
        idleUntil { activity.homeViewModel.state.value.settings.entryFor(Gesture.SwipeDown).type == ActionType.OpenApp }
        // The swipe runs 140 pixels downwards near the left edge, from 80 above the home point to
        // 60 below it.
        onHome { swipe(Offset(width * 0.1f, it - 80f), Offset(width * 0.1f, it + 60f)) }
        // The query runs on the IO dispatcher inside runBlocking and returns 0 when the app has no
        // launch_counts row yet.
        val count = { runBlocking(Dispatchers.IO) {
            app.container().database.query("SELECT count FROM launch_counts WHERE appKey = ?", arrayOf(key)).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } }
        // A single swipe must record exactly one launch of the bound app.
        idleUntil { count() == 1 }
    }

    @Test
    fun longPressOnEmptyHomeOpensTheMenuAndEachItemWorks() {
        val activity = controller.get()
        // Each menu item needs a fresh long press to open the menu, followed by a tap on the item.
        val menu = { item: String -> onHome { longClick(Offset(width / 2f, it)) }; rule.onNode(hasText(item)).performClick(); rule.waitForIdle() }
        menu("Wallpaper")
        assertEquals(android.content.Intent.ACTION_SET_WALLPAPER, shadowOf(app).nextStartedActivity.action)
        menu("Add an Android widget")
        // No widget providers are installed, so the picker shows its empty message; Cancel closes
        // it.
        rule.onNode(hasText("No widgets are installed")).assertExists()
        rule.onNode(hasText("Cancel")).performClick()
        menu("Launcher settings")
        assertEquals(LauncherPage.Settings, activity.homeViewModel.pageState.value)
        // Settings replaced Home, so the next long press needs Home back first.
        activity.showScreen(LauncherPage.Home)
        menu("Screen time")
        assertEquals(LauncherPage.ScreenTime, activity.homeViewModel.pageState.value)
    }

    @Test
    fun focusModeShowsOnlyWorkAppsPhoneAndSettingsAndBack() {
        // Installed apps are labelled with their package names, as the label checks below rely on.
        listOf("com.game", "com.mail", "com.android.settings").forEach(::add)
        val activity = controller.get()
        idleUntil { apps(activity).size == 3 }
        // Moving the mail app into Work is what lets it stay visible in Focus Mode; the game has
        // no such category.
        activity.homeViewModel.moveToFolder(apps(activity).first { it.label == "com.mail" }, AppCategory.Work)
        activity.navigateTo(LauncherPage.Search)
        rule.onNode(hasText("Focus off")).performClick()
        // Focus Mode narrows the apps list to the work app and settings, and says so in a toast.
        idleUntil { apps(activity).map { it.label }.sorted() == listOf("com.android.settings", "com.mail") }
        assertEquals("Focus Mode on: only work apps, phone and settings show", ShadowToast.getTextOfLatestToast())
        rule.onNode(hasSetTextAction()).performTextInput("com")
        // The query "com" matches all three labels, so the game's absence from results shows that
        // Focus Mode filters search as well.
        idleUntil { rule.waitForIdle(); rule.onAllNodes(hasText("com.mail")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("com.game")).assertDoesNotExist()
        rule.onNode(hasText("Focus on")).performClick()
        idleUntil { rule.waitForIdle(); rule.onAllNodes(hasText("com.game")).fetchSemanticsNodes().isNotEmpty() }
        // Turning Focus Mode off brings the game back into the results and shows a toast.
        assertEquals("Focus Mode off", ShadowToast.getTextOfLatestToast())
    }
}

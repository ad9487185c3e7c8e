/*
 * Runs the Screen Time page of a Robolectric-built MainActivity with one installed app, com.game
 * by default, given 90 minutes of use today and usage access set per test. The tests tap a row,
 * pick a limit, then check the effect in the app's database, in the home view model or in the
 * started activity. They cover showing usage, blocking a launch over its limit, the prompt to turn
 * on the accessibility service and the refusal to limit an essential app. Stored settings are
 * cleared before each test; one test starts the accessibility service and destroys it at the end.
 */
package app.screentime

import app.launcher.installLauncherApp
import app.launcher.addTodaysUsage
import app.launcher.clearStoredSettings

import org.junit.Before

import android.app.AppOpsManager
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.AuroraApp
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import android.graphics.Rect
import android.provider.Settings
import app.launcher.AppInfo
import app.launcher.idleUntil
import ke.co.primegramx.launcher.system.AuroraAccessibilityService
import org.junit.Assert.assertEquals
import org.robolectric.util.ReflectionHelpers.callInstanceMethod
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ScreenTimeRunTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun clearSettings() = clearStoredSettings()

    private val app: AuroraApp = ApplicationProvider.getApplicationContext()

    /** Usage access as given, one launchable app (com.game) with 90 minutes today, then the page open. */
    private fun openPage(access: Int, pkg: String = "com.game"): MainActivity {
        addTodaysUsage(pkg, 90, access)
        installLauncherApp(pkg)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo(LauncherPage.ScreenTime)
        return activity
    }

    @Test
    fun showsTodaysUsageAndStoresAPickedLimit() {
        openPage(AppOpsManager.MODE_ALLOWED)
        // Loading usage is asynchronous, so the test waits up to ten seconds for exactly one row
        // before going on.
        rule.waitUntilExactlyOneExists(hasText("com.game"), 10_000)
        rule.onNode(hasText("on screen today")).assertExists()
        // The 90 minutes show on two nodes at once.
        rule.onAllNodes(hasText("1 h 30 min")).assertCountEquals(2)
        rule.onNode(hasText("com.game")).performClick()
        rule.onNode(hasText("30 min")).performClick()
        // Once a 30-minute limit is set, the row shows use against the limit.
        rule.waitUntilExactlyOneExists(hasText("1 h 30 min of 30 min"), 10_000)
        val stored = runBlocking(Dispatchers.IO) {
            // The picked limit is stored as minutes in app_limits, keyed by package name.
            app.container().database.query("SELECT minutes FROM app_limits WHERE packageName = ?", arrayOf("com.game")).use { it.moveToFirst(); it.getInt(0) }
        }
        assertEquals(30, stored)
    }

    @Test
    fun withoutUsageAccessThePromptShows() {
        openPage(AppOpsManager.MODE_IGNORED)
        rule.waitUntilExactlyOneExists(hasText("Allow usage access", substring = true), 10_000)
        rule.onNode(hasText("com.game")).assertDoesNotExist()
    }

    /**
     * Tapping a row opens its limit choices, and the option is then chosen by its text.
     */
    private fun pick(label: String, option: String) {
        rule.onNode(hasText(label)).performClick()
        rule.onNode(hasText(option)).performClick()
    }

    @Test
    fun aLimitSetOnARowStopsTheLaunchUntilItIsRemoved() {
        val activity = openPage(AppOpsManager.MODE_ALLOWED)
        rule.waitUntilExactlyOneExists(hasText("com.game"), 10_000)
        pick("com.game", "1 h")
        // The limit is stored as 60 minutes, and the launch below must see it in the home view
        // model.
        idleUntil { activity.homeViewModel.appLimits.value["com.game"] == 60 }
        val game = activity.homeViewModel.state.value.apps.first() as AppInfo
        // com.game already has 90 minutes today, over the one-hour limit, so this launch is
        // stopped.
        activity.launchAppWithAnimation(game, Rect())
        rule.waitUntilExactlyOneExists(hasText("Daily limit reached"), 10_000)
        rule.onNode(hasText("OK")).performClick()
        pick("com.game", "No limit")
        idleUntil { activity.homeViewModel.appLimits.value.isEmpty() }
        activity.launchAppWithAnimation(game, Rect())
        // The launch_counts table is queried off the main thread, and a missing row counts as
        // zero.
        val launches = { runBlocking(Dispatchers.IO) {
            app.container().database.query("SELECT count FROM launch_counts WHERE appKey = ?", arrayOf(game.key)).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } }
        // A count of 1 shows that only the launch after the limit was removed went through.
        idleUntil { launches() == 1 }
        rule.onNode(hasText("Daily limit reached")).assertDoesNotExist()
    }

    @Test
    fun withALimitAndTheServiceOffTurnOnExplainsBeforeAccessibilitySettings() {
        openPage(AppOpsManager.MODE_ALLOWED)
        rule.waitUntilExactlyOneExists(hasText("com.game"), 10_000)
        // Without any limit there is nothing for the service to enforce, so no prompt is shown.
        rule.onNode(hasText("Turn on")).assertDoesNotExist()
        pick("com.game", "30 min")
        rule.waitUntilExactlyOneExists(hasText("Turn on"), 10_000)
        rule.onNode(hasText("Turn on")).performClick()
        // The tap first shows an explanation, and settings open only from its button.
        rule.onNode(hasText("Lock and app limits")).assertExists()
        rule.onNode(hasText("Open settings")).performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun withTheServiceOnNoTurnOnPromptShows() {
        val service = Robolectric.buildService(AuroraAccessibilityService::class.java).create()
        // Calling onServiceConnected by reflection puts the service in its connected state, so the
        // page sees it as on.
        callInstanceMethod<Unit>(service.get(), "onServiceConnected")
        openPage(AppOpsManager.MODE_ALLOWED)
        rule.waitUntilExactlyOneExists(hasText("com.game"), 10_000)
        pick("com.game", "30 min")
        rule.waitUntilExactlyOneExists(hasText("1 h 30 min of 30 min"), 10_000)
        rule.onNode(hasText("Turn on")).assertDoesNotExist()
        // The service is destroyed so its connected state does not reach other tests.
        service.destroy()
    }

    @Test
    fun anEssentialAppGetsNoLimit() {
        // The settings package is treated as essential, so its row offers no limit choices.
        val activity = openPage(AppOpsManager.MODE_ALLOWED, "com.android.settings")
        rule.waitUntilExactlyOneExists(hasText("com.android.settings"), 10_000)
        rule.onNode(hasText("com.android.settings")).performClick()
        rule.onNode(hasText("No limit")).assertDoesNotExist()
        // The limit picker's coroutine (ScreenTimeLimitCoroutine) refuses it too.
        val vm = ViewModelProvider(activity, ScreenTimeViewModel.Factory)[ScreenTimeViewModel::class.java]
        val count = runBlocking(Dispatchers.IO) {
            // setLimit is called directly to get past the UI, and app_limits must still stay
            // empty.
            vm.setLimit(activity.homeViewModel.state.value.apps.first() as AppInfo, 30)
            app.container().database.query("SELECT count(*) FROM app_limits", arrayOf()).use { it.moveToFirst(); it.getInt(0) }
        }
        assertEquals(0, count)
    }
}

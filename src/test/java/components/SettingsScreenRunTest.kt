/*
 * Robolectric tests that drive MainActivity's settings page through Compose semantics. Each test
 * opens the page with navigateTo, taps rows and dialog options by their text, and waits with
 * idleUntil until homeViewModel's settings show the change. restartReads then destroys the
 * activity and builds a fresh one, checking that the choice is read back. Stored settings are
 * cleared before every test, so tests do not see each other's choices. The setup test also uses
 * shadow RoleManager, AppOpsManager and an accessibility service created by hand to move the rows
 * between their off and on states.
 */
package components

import app.launcher.installLauncherApp
import app.launcher.clearStoredSettings
import app.launcher.idleUntil as idleMainLooperUntil

import org.junit.Before

import android.app.Activity
import android.app.AppOpsManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.launcher.ActionType
import app.launcher.LabelColor
import app.launcher.LauncherSettings
import app.launcher.Gesture
import app.launcher.Look
import app.launcher.ThemeMode
import app.launcher.IconShape
import app.launcher.copy
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.MainActivity
import ke.co.primegramx.launcher.system.AuroraAccessibilityService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRoleManager
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsScreenRunTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The tests store settings that outlive an activity, so without this step one test's choices
     * would leak into the next.
     */
    @Before
    fun clearSettings() = clearStoredSettings()

    /**
     * The shared idleUntil helper receives the compose rule's waitForIdle as its settling step and
     * checks the condition between settles.
     */
    private fun idleUntil(condition: () -> Boolean) = idleMainLooperUntil({ rule.waitForIdle() }, condition)

    /**
     * Counting fetched nodes gives a Boolean that never throws, so it works inside idleUntil
     * conditions and is true for one match or for several.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The settings page is a long scrolling list; scrolling first brings a row below the visible
     * area on screen before it is tapped.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** Taps an option of the open dialog, scrolling its list to the option first where it has one. */
    private fun pick(text: String, inList: Boolean = true) {
        // Only the dialog's own scrollable node matches, so the settings list behind the dialog is
        // never scrolled. Pass inList = false for a dialog with no scrolling list, where this
        // lookup would find nothing and fail.
        if (inList) rule.onNode(hasScrollToNodeAction() and hasAnyAncestor(isDialog())).performScrollToNode(hasText(text))
        // Limiting the match to dialog descendants keeps a settings row with the same text from
        // being tapped instead.
        rule.onNode(hasText(text) and hasAnyAncestor(isDialog())).performClick()
    }

    /**
     * Reads the in-memory state of the view model, so callers poll it until a dispatched change
     * lands.
     */
    private fun settingsOf(activity: MainActivity): LauncherSettings = activity.homeViewModel.state.value.settings

    private fun openSettings(activity: MainActivity) {
        activity.navigateTo(LauncherPage.Settings)
        idleUntil { shown("Launcher settings") }
    }

    /** A new activity over the stored settings (a restart) reads back what the last one stored. */
    private fun restartReads(controller: org.robolectric.android.controller.ActivityController<MainActivity>, check: (LauncherSettings) -> Boolean) {
        // The old activity is fully destroyed before the new one is built, so the check passes
        // only on what the new activity loads.
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Loading may finish after setup, so the check is polled and not asserted once.
        idleUntil { check(settingsOf(again.get())) }
        again.pause().stop().destroy()
    }

    @Test
    fun settingsPageRendersItsSectionsAndFocusModeSwitchTurnsTheSettingOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openSettings(activity)
        // The section titles are matched exactly as rendered, in upper case.
        for (title in listOf("SET UP", "THEME", "LOOK", "ICONS", "GESTURES", "WIDGETS", "WEATHER AND SUNSET", "FOCUS AND PRIVACY", "ABOUT")) {
            rule.onNode(hasText(title)).assertExists()
        }
        click("Focus Mode")
        idleUntil { settingsOf(activity).focusMode }
    }

    /**
     * Native graphics mode is what makes captureToImage return real rendered pixels here.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aThemeChipRecoloursTheHomeScreenAndARestartKeepsIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        rule.waitForIdle()
        // The baseline is captured after the first idle, once the home screen has been drawn in
        // the default theme.
        val before = rule.onRoot().captureToImage().toPixelMap()
        openSettings(activity)
        click("Light")
        idleUntil { settingsOf(activity).theme == ThemeMode.Light }
        rule.onNodeWithText("Close").performClick()
        // Waiting for the settings title to disappear makes sure the second capture shows the home
        // screen again.
        idleUntil { !shown("Launcher settings") }
        val after = rule.onRoot().captureToImage().toPixelMap()
        // Samples every 16th pixel in both directions. For example, a 320 by 480 capture gives 20
        // × 30 = 600 booleans, each true where the pixel changed.
        val samples = (0 until before.height step 16).flatMap { y -> (0 until before.width step 16).map { x -> before[x, y] != after[x, y] } }
        // More than a fifth of the samples must differ, with integer division, so 600 samples need
        // at least 121 changed.
        assertTrue("the home screen changes colour", samples.count { it } > samples.size / 5)
        restartReads(controller) { it.theme == ThemeMode.Light }
    }

    @Test
    fun lookIconAndSwitchRowsStoreTheirChoicesAndARestartKeepsThem() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        openSettings(activity)
        click("Icon shape")
        pick("Circle")
        // onNode needs exactly one match, so excluding the widget-resize slider must leave only
        // the icon-size slider. Setting its progress to 64 is what the iconSize == 64 check after
        // the restart relies on.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and !hasContentDescription("Resize widgets")).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(64f) }
        click("Label colour")
        pick("White")
        // Each of these three rows is tapped once. The restart check expects showLabels false and
        // autoSunset and materialYou true, so a single toggle must reach those values from the
        // cleared defaults.
        click("Show app names on the home screen")
        click("Switch at sunset")
        click("Material You colours")
        // The look is chosen last because the Apple look removes the icon rows, which the taps
        // above need.
        click("Apple")
        idleUntil { settingsOf(activity).look == Look.Apple }
        // The Apple look sets the icon shape and size itself, so their rows leave the page.
        idleUntil { shown("Set by the Apple look. Choose the Aurora look to pick your own.") && !shown("Icon size 64") }
        restartReads(controller) {
            it.iconShape == IconShape.Circle && it.iconSize == 64 && it.labelColor == LabelColor.White && !it.showLabels && it.autoSunset && it.materialYou && it.look == Look.Apple
        }
    }

    @Test
    fun gestureAndWidgetRowsStoreTheirChoicesAndARestartKeepsThem() {
        // Exactly one app is installed, so the single() call below finds it and throws if any
        // other app appears.
        installLauncherApp("com.example.maps")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { activity.homeViewModel.state.value.allApps.isNotEmpty() }
        val maps = activity.homeViewModel.state.value.allApps.single() as app.launcher.AppInfo
        openSettings(activity)
        click("Swipe down")
        // Binding is a two-step dialog: first the action type, then the app by its label.
        pick("Open an app")
        pick(maps.label)
        // The row's summary and the stored binding are both awaited before the next tap.
        idleUntil { shown("Open ${maps.label}") && settingsOf(activity).entryFor(Gesture.SwipeDown).type == ActionType.OpenApp }
        click("Show the widget stack")
        // One tap is expected to turn showWidgets from its cleared default to false.
        idleUntil { !settingsOf(activity).showWidgets }
        // The binding's extra must hold the app's key, not its label.
        restartReads(controller) { it.entryFor(Gesture.SwipeDown).extra == maps.key && !it.showWidgets }
    }

    @Test
    fun setupRowsShowTheirStateAndAskForThePermission() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The home role is available but not held, and usage stats are ignored, so both setup rows
        // start in their off state.
        val roles = Shadow.extract<ShadowRoleManager>(activity.getSystemService(RoleManager::class.java))
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_IGNORED)
        openSettings(activity)
        assertTrue(shown("Make Aurora your home screen") && shown("Off. Turn on for the smart dock and screen time."))

        click("Home app")
        // The home row asks for the role with startActivityForResult, so the request is read from
        // the activity's shadow.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        // The role is marked held before the result arrives, so the row finds it held when it
        // checks again after RESULT_OK.
        roles.addHeldRole(RoleManager.ROLE_HOME)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idleUntil { shown("Aurora is your home screen") }
        click("Home app")
        // Once the role is held, the same row opens the system home settings instead of asking
        // again.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        click("Usage access")
        // Usage access and accessibility settings are read from the application's shadow, not the
        // activity's.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
        click("Lock and app limits")
        // This dialog has no scrolling list, so the option is tapped directly.
        pick("Open settings", false)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
        // Usage access is granted and the accessibility service is connected by hand;
        // onServiceConnected is called through reflection.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        val service = Robolectric.buildService(AuroraAccessibilityService::class.java).create()
        ReflectionHelpers.callInstanceMethod<Unit>(service.get(), "onServiceConnected")
        // Pausing and resuming gives the page a resume, after which both rows must show their on
        // text.
        controller.pause().resume()
        idleUntil { shown("On. Used for the smart dock and screen time.") && shown("On. Double tap can lock, and limits apply everywhere.") }
        service.destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun screenTimeRowOpensItsPageAndTheLicenceRowOpensTheLicence() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        openSettings(activity)
        click("Screen time and app limits")
        // The screen-time row navigates within the launcher, so the page state changes and no
        // activity is started.
        idleUntil { activity.homeViewModel.pageState.value == LauncherPage.ScreenTime }
        // Settings is reopened because the previous tap left it.
        openSettings(activity)
        click("Weather data from MET Norway")
        val view = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The licence row starts a VIEW intent with the licence address as its data.
        assertEquals("https://creativecommons.org/licenses/by/4.0/", view.dataString)
        controller.pause().stop().destroy()
    }
}

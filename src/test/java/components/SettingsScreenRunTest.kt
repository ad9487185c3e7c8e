package components

import app.launcher.clearStoredSettings

import org.junit.Before

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenRunTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun clearSettings() = clearStoredSettings()

    @Test
    fun settingsPageRendersItsSectionsAndFocusModeSwitchTurnsTheSettingOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo(LauncherPage.Settings)
        rule.waitForIdle()
        for (title in listOf("SET UP", "THEME", "LOOK", "ICONS", "GESTURES", "WIDGETS", "WEATHER AND SUNSET", "FOCUS AND PRIVACY", "ABOUT")) {
            rule.onNode(hasText(title)).assertExists()
        }
        rule.onNodeWithText("Focus Mode").performScrollTo().performClick()
        rule.waitForIdle()
        val end = System.currentTimeMillis() + 10_000
        while (!activity.homeViewModel.state.value.settings.focusMode && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.homeViewModel.state.value.settings.focusMode)
    }
}

package ke.co.primegramx.launcher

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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        val before = time()
        val activity = controller.get()
        rule.waitForIdle()
        rule.onNode(hasText(before) or hasText(time())).assertExists()
        rule.onNode(hasText(LocalDateTime.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM")))).assertExists()
        assertEquals(LauncherPage.Home, activity.homeViewModel.pageState.value)
    }

    @Test
    fun homeKeyReturnsToHomeFromAnotherPage() {
        controller.get().navigateTo(LauncherPage.Drawer)
        rule.waitForIdle()
        assertEquals(LauncherPage.Drawer, controller.get().homeViewModel.pageState.value)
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
}

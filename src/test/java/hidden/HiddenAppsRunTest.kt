package hidden

import app.launcher.idleUntil as idleMainLooperUntil

import app.launcher.clearStoredSettings

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.os.Looper
import android.os.Process
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.launcher.AppInfo
import app.launcher.copy
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class HiddenAppsRunTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun clearSettings() = clearStoredSettings()

    private fun idleUntil(condition: () -> Boolean) = idleMainLooperUntil({ rule.waitForIdle() }, condition)

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun typePin(label: String, pin: String) = rule.onNode(hasText(label) and hasSetTextAction()).performTextInput(pin)

    @Test fun aHiddenAppShowsBehindANewPinAndThenBehindTheStoredOne() {
        val app = ApplicationInfo().apply { packageName = "com.example.notes" }
        val info = ActivityInfo().apply { packageName = app.packageName; name = "com.example.notes.Main"; applicationInfo = app }
        val launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, context),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(info, null, Process.myUserHandle())))
        shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), launcherInfo)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.homeViewModel
        idleUntil { vm.state.value.allApps.isNotEmpty() }
        val notes = vm.state.value.allApps.single() as AppInfo
        vm.hideApp(notes)
        idleUntil { vm.state.value.settings.hiddenApps.isNotEmpty() && vm.state.value.settings.pinHash.isEmpty() }
        assertTrue(vm.state.value.apps.isEmpty())

        activity.navigateTo(LauncherPage.HiddenApps)
        idleUntil { shown("Choose a PIN") }
        typePin("New PIN", "2468")
        typePin("Repeat PIN", "2468")
        rule.onNodeWithText("Save PIN").performClick()
        idleUntil { vm.state.value.settings.pinHash.isNotEmpty() && shown(notes.label) }
        assertTrue(vm.state.value.settings.pinHash.matches(Regex("[0-9a-f]{32}:[0-9a-f]{64}")))
        assertEquals(LauncherPage.HiddenApps, vm.pageState.value)

        activity.showScreen(LauncherPage.Home)
        vm.dispatch { it.copy(biometricUnlock = false) }
        idleUntil { !vm.state.value.settings.biometricUnlock }
        activity.navigateTo(LauncherPage.HiddenApps)
        idleUntil { shown("Enter your PIN") }
        typePin("PIN", "1357")
        rule.onNodeWithText("Unlock").performClick()
        idleUntil { shown("Wrong PIN") }
        typePin("PIN", "2468")
        rule.onNodeWithText("Unlock").performClick()
        idleUntil { vm.pageState.value == LauncherPage.HiddenApps && shown(notes.label) }
        assertTrue(shown("Tap to open. Hold to unhide. Android's own settings still list these apps."))
    }
}

/*
 * Robolectric tests for the hidden-apps page of MainActivity and the PIN and biometric gate in
 * front of it. An app is hidden through homeViewModel. The page then asks the user to choose a PIN
 * the first time, and to enter the stored PIN after that. Long-pressing an app there unhides it.
 * launcherWithPin stores the hash of 2468 ahead of time. promptFor resets ShadowBiometricPrompt
 * and navigates, so each call returns a fresh prompt. With that, the tests cancel prompts, fall
 * back to the PIN screen, stop and restart the activity, and change the PIN from settings.
 */
package hidden

import app.launcher.installLauncherApp
import app.launcher.idleUntil as idleMainLooperUntil

import app.launcher.clearStoredSettings

import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.launcher.AppInfo
import app.launcher.copy
import app.launcher.ManifestShortcuts
import org.robolectric.Shadows.shadowOf
import app.launcher2.LauncherPage
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import org.robolectric.annotation.Config
import app.lock.HashPinCoroutine
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import ke.co.primegramx.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class HiddenAppsRunTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun clearSettings() = clearStoredSettings()

    private fun idleUntil(condition: () -> Boolean) = idleMainLooperUntil({ rule.waitForIdle() }, condition)

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The field is found by its label together with a settable text, so plain label text elsewhere
     * on screen does not match.
     */
    private fun typePin(label: String, pin: String) = rule.onNode(hasText(label) and hasSetTextAction()).performTextInput(pin)

    @Config(shadows = [ManifestShortcuts::class])
    @Test fun aHiddenAppShowsBehindANewPinAndThenBehindTheStoredOne() {
        installLauncherApp("com.example.notes")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.homeViewModel
        idleUntil { vm.state.value.allApps.isNotEmpty() }
        val notes = vm.state.value.allApps.single() as AppInfo
        // While no PIN exists, hiding only records the app in hiddenApps and leaves pinHash empty.
        // The visible apps list then drops the app.
        vm.hideApp(notes)
        idleUntil { vm.state.value.settings.hiddenApps.isNotEmpty() && vm.state.value.settings.pinHash.isEmpty() }
        assertTrue(vm.state.value.apps.isEmpty())

        activity.navigateTo(LauncherPage.HiddenApps)
        // With pinHash empty, opening the page asks for a new PIN instead of an existing one.
        idleUntil { shown("Choose a PIN") }
        typePin("New PIN", "2468")
        typePin("Repeat PIN", "2468")
        rule.onNodeWithText("Save PIN").performClick()
        idleUntil { shown(notes.label) && vm.state.value.settings.pinHash.isNotEmpty() }
        // The stored value is 32 hex digits, a colon and 64 hex digits, i.e. 16 and 32 bytes
        // written in hex.
        assertTrue(vm.state.value.settings.pinHash.matches(Regex("[0-9a-f]{32}:[0-9a-f]{64}")))
        // Saving a new PIN leads straight onto the hidden-apps page, with no second unlock.
        assertEquals(LauncherPage.HiddenApps, vm.pageState.value)

        activity.showScreen(LauncherPage.Home)
        // Biometric unlock is turned off, so the next visit shows the PIN screen instead of a
        // biometric prompt.
        vm.dispatch { it.copy(biometricUnlock = false) }
        idleUntil { !vm.state.value.settings.biometricUnlock }
        activity.navigateTo(LauncherPage.HiddenApps)
        idleUntil { shown("Enter your PIN") }
        typePin("PIN", "1357")
        rule.onNodeWithText("Unlock").performClick()
        // A wrong PIN keeps the PIN screen and shows an error; the correct one is then accepted on
        // the same screen.
        idleUntil { shown("Wrong PIN") }
        typePin("PIN", "2468")
        rule.onNodeWithText("Unlock").performClick()
        idleUntil { vm.pageState.value == LauncherPage.HiddenApps && shown(notes.label) }
        assertTrue(shown("Tap to open. Hold to unhide. Android's own settings still list these apps."))
        rule.onNodeWithText(notes.label).performClick()
        // Tapping a hidden app starts its own component.
        assertEquals(notes.component, shadowOf(activity).nextStartedActivity.component)
        rule.onNodeWithText(notes.label).performTouchInput { longClick() }
        // A long press unhides the app: it leaves the page, hiddenApps empties and the visible
        // apps list holds it again.
        idleUntil { !shown(notes.label) && vm.state.value.settings.hiddenApps.isEmpty() }
        assertEquals(listOf(notes), vm.state.value.apps)
    }

    /** A started launcher whose stored PIN is 2468 (HashPinCoroutine's "salt:hash"). */
    private fun launcherWithPin(): org.robolectric.android.controller.ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        @Suppress("UNCHECKED_CAST")
        val hash = runBlocking { (HashPinCoroutine(mutableStateOf("2468"), null) as suspend CoroutineScope.() -> String)(this) }
        val vm = controller.get().homeViewModel
        vm.dispatch { it.copy(pinHash = hash) }
        // dispatch applies asynchronously, so the stored hash is awaited before the controller is
        // returned.
        idleUntil { vm.state.value.settings.pinHash == hash }
        return controller
    }

    private fun unlockWith(pin: String) {
        idleUntil { shown("Enter your PIN") }
        typePin("PIN", pin)
        rule.onNodeWithText("Unlock").performClick()
    }

    private fun promptFor(activity: MainActivity): BiometricPrompt {
        // Resetting first means getCurrentPrompt becomes non-null only once navigating shows a new
        // prompt.
        ShadowBiometricPrompt.reset()
        activity.navigateTo(LauncherPage.HiddenApps)
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        return ShadowBiometricPrompt.getCurrentPrompt()!!
    }

    @Test fun biometricsOpenThePageUsePinFallsBackAndCancellingOrLeavingKeepsThePage() {
        val controller = launcherWithPin()
        val activity = controller.get()
        val vm = activity.homeViewModel
        // Biometrics are reported as available, so opening the page shows a prompt before any PIN
        // screen.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Starting from Settings lets the test check that a cancelled prompt leaves the user on
        // Settings.
        activity.showScreen(LauncherPage.Settings)
        promptFor(activity)
        ShadowBiometricPrompt.cancelCurrentSession()
        rule.waitForIdle()
        // Cancelling the prompt neither opens the page nor falls back to the PIN.
        assertEquals(LauncherPage.Settings, vm.pageState.value)
        assertFalse(shown("Enter your PIN"))

        val prompt = promptFor(activity)
        assertEquals("Use PIN", prompt.negativeButtonText)
        // "Use PIN" and a failing prompt both fall back to the PIN screen.
        val negative = ReflectionHelpers.getField<Any>(prompt, "mNegativeButtonInfo")
        // The tap on "Use PIN" is simulated by fetching the prompt's negative-button listener
        // through reflection and calling it with BUTTON_NEGATIVE.
        ReflectionHelpers.getField<DialogInterface.OnClickListener>(negative, "listener").onClick(null, DialogInterface.BUTTON_NEGATIVE)
        idleUntil { shown("Enter your PIN") }
        rule.onNodeWithText("Cancel").performClick()
        idleUntil { !shown("Enter your PIN") }
        // Cancelling the PIN screen returns to the page the user came from.
        assertEquals(LauncherPage.Settings, vm.pageState.value)
        promptFor(activity)
        // A hardware error ends the prompt and falls back to the PIN screen, just like "Use PIN".
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE, "")
        idleUntil { shown("Enter your PIN") }

        // Leaving the launcher drops the PIN screen and cancels a prompt in progress; coming back asks again.
        controller.pause().stop().restart().resume()
        rule.waitForIdle()
        assertFalse(shown("Enter your PIN"))
        promptFor(activity)
        // The activity's cancellationSignal belongs to the prompt in progress, and stopping the
        // activity must cancel it.
        val signal = activity.cancellationSignal!!
        controller.pause().stop()
        assertTrue(signal.isCanceled)
        controller.restart().resume()
        promptFor(activity)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // A successful biometric check opens the hidden-apps page without a PIN.
        idleUntil { vm.pageState.value == LauncherPage.HiddenApps }
        controller.pause().stop().destroy()
    }

    @Test fun changingThePinFromSettingsLetsOnlyTheNewPinIn() {
        val controller = launcherWithPin()
        val activity = controller.get()
        val vm = activity.homeViewModel
        val old = vm.state.value.settings.pinHash
        activity.navigateTo(LauncherPage.Settings)
        // Turning biometric unlock off makes "Change PIN" ask for the current PIN by typing.
        rule.onNodeWithText("Unlock hidden apps with fingerprint or face").performScrollTo().performClick()
        idleUntil { !vm.state.value.settings.biometricUnlock }
        rule.onNodeWithText("Change PIN").performScrollTo().performClick()
        // Changing the PIN first requires the current one, 2468.
        unlockWith("2468")
        idleUntil { shown("Choose a PIN") }
        typePin("New PIN", "97531")
        typePin("Repeat PIN", "97531")
        rule.onNodeWithText("Save PIN").performClick()
        idleUntil { !shown("Choose a PIN") && vm.state.value.settings.pinHash != old }
        // A save from settings is confirmed with a toast.
        assertEquals("PIN saved", ShadowToast.getTextOfLatestToast())

        activity.navigateTo(LauncherPage.HiddenApps)
        unlockWith("2468")
        // After the change, the old PIN is refused and only the new five-digit one opens the page.
        idleUntil { shown("Wrong PIN") }
        unlockWith("97531")
        idleUntil { vm.pageState.value == LauncherPage.HiddenApps }
        controller.pause().stop().destroy()
    }
}

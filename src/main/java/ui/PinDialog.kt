package ui

import app.launcher.LauncherSettings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.launcher.actions.SettingsScreenContent
import app.launcher.actions.TextStateReducer
import app.lock.PinAttemptLimiter
import app.lock.PinLockComposables
import app.lock.PinSetupContent
import app.ui2.PinScreen
import ke.co.primegramx.launcher.MainActivity

/**
 * The PIN overlay (app.AuraPinMode). mode is the saved "salt:hash": the PIN screen checks the typed
 * PIN against it. An empty mode sets a new PIN instead: "Choose a PIN" with the New/Repeat fields
 * (PinSetupContent) and Save PIN (SettingsScreenContent kind 1: 4 to 8 digits, both the same), which
 * hashes the PIN, stores it in the settings (TextStateReducer kind 0) and then runs onUnlocked.
 */
@Composable
fun PinDialog(mode: String, limiter: PinAttemptLimiter, onUnlocked: () -> Unit, onDismiss: () -> Unit) {
    if (mode.isNotEmpty()) {
        PinScreen(mode, limiter, onUnlocked, onDismiss)
        return
    }
    val activity = LocalContext.current as MainActivity
    val newPin = remember { mutableStateOf("") }
    val repeatPin = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val onSave = { hash: String ->
        activity.homeViewModel.dispatch(TextStateReducer(hash, 0) as (LauncherSettings) -> LauncherSettings)
        onUnlocked()
    }
    // The mismatch line shows as soon as the repeated PIN stops being a start of the new one.
    val mismatch = repeatPin.value.isNotEmpty() && !newPin.value.startsWith(repeatPin.value)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { SettingsScreenContent(scope, onSave, saving, newPin, repeatPin).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onDismiss) { PinLockComposables.CANCEL_LAMBDA.invoke(this, currentComposer, 0) } },
        title = { PinLockComposables.CHOOSE_PIN_LAMBDA.invoke(currentComposer, 0) },
        text = { PinSetupContent(mismatch, newPin, repeatPin).invoke(currentComposer, 0) },
    )
}

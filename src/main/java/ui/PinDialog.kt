/*
 * With a saved PIN, hands everything to PinScreen. Otherwise it keeps the two typed PINs and a
 * saving flag in remembered state, enables Save only for a valid matching PIN, and on Save starts
 * SavePinCoroutine on the dialog's scope, which ends in onSave.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.launcher.PinHasher
import app.launcher.copy
import app.lock.SavePinCoroutine
import app.lock.PinAttemptLimiter
import app.lock.PinLockComposables
import app.ui2.PinScreen
import app.ui2.TextInputField
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.launch

/**
 * The PIN overlay (app.AuraPinMode). mode is the saved "salt:hash": the PIN screen checks the typed
 * PIN against it. An empty mode sets a new PIN instead: "Choose a PIN" with the hint and the
 * New/Repeat fields and Save PIN (enabled for 4 to 8 digits typed the same twice), which hashes
 * the PIN off the main thread (SavePinCoroutine with HashPinCoroutine), stores the "salt:hash" as
 * settings.pinHash and then runs onUnlocked.
 */
@Composable
fun PinDialog(mode: String, limiter: PinAttemptLimiter, onUnlocked: () -> Unit, onDismiss: () -> Unit) {
    if (mode.isNotEmpty()) {
        PinScreen(mode, limiter, onUnlocked, onDismiss)
        return
    }
    // The dialog must be hosted in MainActivity; any other context throws ClassCastException here.
    val activity = LocalContext.current as MainActivity
    val newPin = remember { mutableStateOf("") }
    val repeatPin = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Stores the hash through the home view model before calling onUnlocked, so the new PIN is
    // already saved when the caller reacts.
    val onSave = { hash: String ->
        activity.homeViewModel.dispatch { it.copy(pinHash = hash) }
        onUnlocked()
    }
    val lengths = PinHasher.pinLengths
    val pin = newPin.value
    // Digits only and equal: "1234" twice passes, "12a4" fails however it is repeated, and a
    // length outside pinLengths fails even if both entries match.
    val valid = !saving.value && pin.length in lengths && pin.all { it in '0'..'9' } && pin == repeatPin.value
    // The mismatch line shows as soon as the repeated PIN stops being a start of the new one.
    val mismatch = repeatPin.value.isNotEmpty() && !pin.startsWith(repeatPin.value)
    // Save sets saving before the launch, which disables the button at once so a second tap can't
    // start another hash; newPin goes in as its state holder.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton({ saving.value = true; scope.launch { SavePinCoroutine(onSave, newPin, null).invoke(this) } }, enabled = valid) {
                PinLockComposables.SAVE_PIN_LAMBDA.invoke(this, currentComposer, 0)
            }
        },
        dismissButton = { TextButton(onDismiss) { PinLockComposables.CANCEL_LAMBDA.invoke(this, currentComposer, 0) } },
        title = { PinLockComposables.CHOOSE_PIN_LAMBDA.invoke(currentComposer, 0) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("It protects your hidden apps. Use ${lengths.first} to ${lengths.last} digits.")
                // Input isn't filtered, so any character can be typed; valid is what keeps
                // non-digits out.
                TextInputField(pin, "New PIN") { newPin.value = it }
                TextInputField(repeatPin.value, "Repeat PIN") { repeatPin.value = it }
                // With the new PIN "1234", a repeat of "12" shows nothing yet, while "13" shows
                // this line.
                if (mismatch) Text("The two PINs don't match")
            }
        },
    )
}

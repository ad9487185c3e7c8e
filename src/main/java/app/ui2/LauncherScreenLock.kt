/*
 * Builds the PIN unlock dialog from a masked digit field and the shared lock pieces. PinScreen
 * keeps the typed PIN, the error text and a checking flag in remembered state, and hands them with
 * a dialog-bound coroutine scope to UnlockScreenContent, which draws the Unlock button. The dialog
 * keeps no attempt count of its own; the limiter passed in carries that across openings.
 */
@file:JvmName("LauncherScreenKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.lock.PinAttemptLimiter
import app.lock.PinLockComposables
import app.lock.UnlockScreenContent

/** A one-line PIN field: digits keyboard, typed digits hidden. */
@Composable
fun TextInputField(value: String, label: String, onChange: (String) -> Unit) {
    // NumberPassword brings up the digit keyboard and the password transformation masks the shown
    // text. onChange receives every edit as the whole new text.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
}

/**
 * The enter-PIN dialog: "Enter your PIN", the PIN field with its error line, Unlock
 * (UnlockScreenContent: lockout check, then the verify attempt) and Cancel.
 * storedHash is the saved "salt:hash"; limiter outlives the dialog so a lockout holds when it is
 * opened again.
 */
@Composable
fun PinScreen(storedHash: String, limiter: PinAttemptLimiter, onUnlock: () -> Unit, onDismiss: () -> Unit) {
    // The PIN, error and checking state live as long as this PinScreen stays composed. A dialog
    // that leaves the composition and comes back starts empty, and only the limiter carries over.
    val pin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val checking = remember { mutableStateOf(false) }
    // The scope is tied to this dialog's composition, so coroutines launched in it by
    // UnlockScreenContent are cancelled when the dialog goes away.
    val scope = rememberCoroutineScope()
    // Dismissing by back or by tapping outside calls onDismiss directly, the same as Cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { UnlockScreenContent(limiter, checking, pin, error, onUnlock, storedHash, scope).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onDismiss) { PinLockComposables.CANCEL_DEFAULT_LAMBDA.invoke(this, currentComposer, 0) } },
        title = { PinLockComposables.ENTER_PIN_LAMBDA.invoke(currentComposer, 0) },
        text = {
            // Typing replaces the PIN and clears the error
            // (StateReducer kind 5); an empty error hides its line.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TextInputField(pin.value, "PIN") { pin.value = it; error.value = "" }
                if (error.value.isNotEmpty()) Text(error.value)
            }
        },
    )
}

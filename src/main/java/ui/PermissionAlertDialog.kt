/*
 * Shows a Material AlertDialog before a system permission request and reports the user's choice.
 */
package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks before Android's own permission prompt: "Allow" reports true, "Not now" false; both go to
 * onResult (MainActivity's PermissionAlert overlay hands the answer on). Tapping outside only
 * dismisses.
 */
@Composable
fun PermissionAlertDialog(onResult: (Boolean) -> Unit, onDismiss: () -> Unit) {
    // Neither button calls onDismiss, so the caller must close the dialog itself after onResult; a
    // tap outside reports no answer.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onResult(true) }) { Text("Allow") } },
        dismissButton = { TextButton({ onResult(false) }) { Text("Not now") } },
        title = { Text("Permission needed") },
        text = { Text("Aurora needs this permission for the feature you chose. Android will ask you next.") },
    )
}

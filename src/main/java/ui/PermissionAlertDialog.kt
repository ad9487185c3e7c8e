package ui

import androidx.compose.runtime.Composable

/**
 * Asks before Android's own permission prompt: "Allow" reports true, "Not now" false; both go to
 * onResult (MainActivity's PermissionAlert overlay hands the answer on). Tapping outside only
 * dismisses.
 */
@Composable
fun PermissionAlertDialog(onResult: (Boolean) -> Unit, onDismiss: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton({ onResult(true) }) { androidx.compose.material3.Text("Allow") } },
        dismissButton = { androidx.compose.material3.TextButton({ onResult(false) }) { androidx.compose.material3.Text("Not now") } },
        title = { androidx.compose.material3.Text("Permission needed") },
        text = { androidx.compose.material3.Text("Aurora needs this permission for the feature you chose. Android will ask you next.") },
    )
}

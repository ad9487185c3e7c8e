/*
 * Wraps Material3 AlertDialog as a title-and-message dialog with a confirm button and an optional
 * dismiss button.
 */
package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A message dialog with one confirm button and, unless dismissLabel is null, a dismiss button
 * (the lock-service explainer has both; the daily-limit notice passes null and has only "OK").
 */
@Composable
fun InfoDialog(
    title: String,
    text: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissLabel: String? = "Not now",
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(confirmLabel) } },
        dismissButton = dismissLabel?.let { label -> { TextButton(onDismiss) { Text(label) } } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/*
 * Lets the user set the place the weather is shown for, either from a typed city name or from the
 * device's approximate location. The typed text lives in remembered Compose state while the dialog
 * is shown. Search stays disabled while that text is blank. Both actions hand off to MainActivity
 * through LauncherAction and PickerHandler, which receive the dismiss callback or run right after
 * it.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.launcher.actions.LauncherAction
import app.launcher.actions.PickerHandler
import ke.co.primegramx.launcher.MainActivity

/**
 * The weather-place dialog: type a city and search (PickerHandler kind 1: SearchCityCoroutine with
 * CitySearchTask), or use the approximate location (LauncherAction id 14: the location permission,
 * then LocateUserCoroutine). Both close the dialog first; the activity reports the outcome.
 */
@Composable
fun WeatherDialog(onDismiss: () -> Unit) {
    // The cast throws ClassCastException unless the dialog is composed inside MainActivity, and
    // both handlers below need that activity.
    val activity = LocalContext.current as MainActivity
    var query by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Weather place") },
        text = {
            Column {
                // singleLine stops Enter from adding a newline, so the trimmed query handed to the
                // search stays one line of text.
                OutlinedTextField(query, { query = it }, label = { Text("City") }, singleLine = true)
                TextButton({
                    onDismiss()
                    LauncherAction(0, activity, MainActivity::class.java, "useMyLocation", "useMyLocation()V", 0, 14).invoke()
                }) { Text("Use my approximate location") }
            }
        },
        confirmButton = {
            TextButton({ PickerHandler(onDismiss, activity, 1).invoke(query.trim()) }, enabled = query.isNotBlank()) { Text("Search") }
        },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } }
    )
}

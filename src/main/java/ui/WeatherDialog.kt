package ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.launcher.Place
import app.launcher3.CitySearchTask
import app.launcher3.WeatherLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The weather-place dialog: type a city (CitySearchTask) or use the approximate location
 * (WeatherLocator, after the location permission). A found place goes to onPick.
 */
@Composable
fun WeatherDialog(onPick: (Place) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val locator = remember(context) { WeatherLocator(context.applicationContext) }
    val scope = rememberCoroutineScope()
    var query by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    fun locate() = scope.launch {
        message = "Finding your location…"
        val place = locator.loadLocation()
        if (place != null) onPick(place) else message = "Couldn't find your location. Type your city instead."
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) locate() else message = "Location not allowed. You can type your city instead."
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Weather place") },
        text = {
            Column {
                OutlinedTextField(query, { query = it }, label = { Text("City") }, singleLine = true)
                message?.let { Text(it) }
                TextButton({ permission.launch(Manifest.permission.ACCESS_COARSE_LOCATION) }) { Text("Use my approximate location") }
            }
        },
        confirmButton = {
            TextButton({
                scope.launch {
                    message = "Searching…"
                    val place = withContext(Dispatchers.IO, CitySearchTask(locator, query))
                    if (place != null) onPick(place) else message = "Couldn't find that city. Check the spelling and your internet."
                }
            }, enabled = query.isNotBlank()) { Text("Search") }
        },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } }
    )
}

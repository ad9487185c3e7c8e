/*
 * Shows a dialog that loads the installed widget providers in the background and lists them for
 * picking. produceState starts at null and WidgetProviderLister fills it. The dialog body switches
 * between a loading line, an empty message and a scrollable list whose rows pass the chosen
 * provider to onPick. Cancel and taps outside the dialog call onDismiss.
 */
package app.launcher3

import android.appwidget.AppWidgetProviderInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The widget picker (ComposableRunner's default kind calls it as WidgetPickerDialog.create). */
object WidgetPickerDialog {
    /**
     * Lists the installed widget providers, sorted by label (WidgetProviderLister with
     * InstalledProvidersLoader), each with its widget label and app label; tapping one picks it.
     */
    @JvmStatic
    @Composable
    fun create(host: WidgetHost, onPick: (AppWidgetProviderInfo) -> Unit, onDismiss: () -> Unit) {
        val context = LocalContext.current
        // Keyed on host: a new host restarts the load, and the value goes back to null until the
        // new list arrives.
        val providers by produceState<List<Pair<AppWidgetProviderInfo, Pair<CharSequence, String>>>?>(null, host) {
            // The cast changes only the scope's static element type to the non-null list that load
            // takes; the state it writes is still this nullable one.
            WidgetProviderLister(context, host).load(this as androidx.compose.runtime.ProduceStateScope<List<Pair<AppWidgetProviderInfo, Pair<CharSequence, String>>>>)
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
            title = { Text("Add an Android widget") },
            text = {
                val list = providers
                when {
                    // Null means the load has not delivered yet, which is distinct from an empty
                    // list.
                    list == null -> Text("Loading widgets…")
                    list.isEmpty() -> Text("No widgets are installed")
                    else -> LazyColumn(Modifier.heightIn(max = 420.dp)) {
                        // Each entry pairs a provider with its labels: first the widget label, a
                        // CharSequence shown via toString, then the app label. The list is capped
                        // at 420 dp so that long lists scroll inside the dialog. A tap only calls
                        // onPick; the dialog goes away once the caller stops showing it.
                        items(list) { (info, labels) ->
                            Column(Modifier.fillMaxWidth().clickable { onPick(info) }.padding(vertical = 10.dp)) {
                                Text(labels.first.toString(), style = MaterialTheme.typography.bodyLarge)
                                Text(labels.second, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
        )
    }
}

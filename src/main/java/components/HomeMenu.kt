/*
 * Shows the home long-press menu as a dialog of tappable text rows, each of which runs only its
 * own action. The rows never call onDismiss, so the menu closes through the dialog's back press or
 * outside tap, or when the caller stops composing it.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The home long-press menu: wallpaper, add an Android widget, launcher settings and, when given,
 * screen time. Each item runs its action; the caller dismisses.
 */
@Composable
fun HomeMenu(
    onWallpaper: () -> Unit,
    onAddWidget: () -> Unit,
    onSettings: () -> Unit,
    onDismiss: () -> Unit,
    onScreenTime: (() -> Unit)? = null,
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = app.theme.shapes.large) {
            Column(Modifier.padding(vertical = 8.dp)) {
                MenuRow("Wallpaper", onWallpaper)
                MenuRow("Add an Android widget", onAddWidget)
                MenuRow("Launcher settings", onSettings)
                // With no screen-time handler, the row is left out and the menu has three items.
                if (onScreenTime != null) MenuRow("Screen time", onScreenTime)
            }
        }
    }
}

@Composable
private fun MenuRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap.
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 14.dp))
}

// Rows and headers of the ComposeUtilsKt facade that the settings page, the hidden-apps and screen-time
// headers and the search result rows call.
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LauncherStyles
import app.ui2.SettingsRow

/**
 * Style colours are held as packed bits in a Long, and toULong keeps those bits unchanged for
 * Color's packed constructor.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** A page header: the title, and a Close action that calls onBack. */
@Composable
fun sectionHeader(title: String, onBack: () -> Unit) {
    // The style comes from the composition local, so every row here recomposes when a different
    // style is provided above it.
    val style = LauncherStyles.LocalLauncherStyle.current
    Row(Modifier.fillMaxWidth().padding(start = 24.dp, end = 12.dp, top = 16.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight makes the title take only the width left after the Close button is measured, so a
        // long title wraps instead of pushing Close off the row.
        Text(title, Modifier.weight(1f), color = color(style.textColor), fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
        TextButton(onBack) { Text("Close", color = color(style.accentColor)) }
    }
}

/** The row that says what Aurora asks for and why, with the page that explains it. */
@Composable
fun permissionRow(openWebPage: (String) -> Unit) {
    // The row itself only passes a fixed address to openWebPage; how the page opens is up to the
    // caller's lambda.
    SettingsRow("Permissions and privacy", "Everything Aurora reads stays on this phone. Tap to read more.") {
        openWebPage("https://launcher.example/")
    }
}

/** A result row: title, optional subtitle, an optional action button; the row itself calls onClick. */
@Composable
fun resultRow(title: String, subtitle: String? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null, onClick: () -> Unit) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // Because clickable comes before padding, the padded area is also part of the tap target, not
    // just the text.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = color(style.textColor), fontSize = 16.sp)
            // With a null subtitle the line is left out, so the row is one line shorter.
            if (subtitle != null) Text(subtitle, color = color(style.secondaryTextColor), fontSize = 13.sp)
        }
        // The button needs both a label and a handler; with only one of them, no button is drawn.
        if (actionLabel != null && onAction != null) TextButton(onAction) { Text(actionLabel, color = color(style.accentColor)) }
    }
}

/** A single clickable line on a panel. */
@Composable
fun PanelRow(name: String, onClick: () -> Unit) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // As in resultRow, clickable comes before padding, so the whole padded line takes the tap.
    Text(name, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp), color = color(style.textColor), fontSize = 16.sp)
}

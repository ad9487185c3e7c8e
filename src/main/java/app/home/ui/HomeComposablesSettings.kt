// Pieces of the HomeComposablesKt facade that the settings Java calls: the look choice row and the
// slider rounding.
@file:JvmName("HomeComposablesKt")
@file:JvmMultifileClass

package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.Look
import app.theme.LauncherStyles
import app.theme.LookSpecs
import app.theme.PanelModifiers
import kotlin.math.roundToInt

/**
 * Style colours arrive as packed Longs. This reads the bits back as a ULong, the reverse of
 * ColorValues' .value.toLong().
 */
private fun color(packed: Long) = Color(packed.toULong())

/** One look choice: a radio button, the look's name and a sample of its icon shape. */
@Composable
fun renderLookChoice(look: Look, selected: Boolean, onSelect: () -> Unit) {
    // The style is read from a composition local, so the row recomposes when the launcher style
    // changes.
    val style = LauncherStyles.LocalLauncherStyle.current
    val spec = LookSpecs.forLook(look)
    // selectable sits outside the padding, so a tap anywhere on the row, padding included, selects
    // the look and reports the selected state to accessibility.
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onSelect).padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button uses the same onSelect as the row, so a tap on the circle or on the row
        // does the same thing.
        RadioButton(selected, onSelect, colors = RadioButtonDefaults.colors(selectedColor = color(style.accentColor)))
        // weight(1f) gives the name the leftover width, which pushes the spacer and the sample to
        // the end of the row.
        Text(look.displayName, Modifier.weight(1f), color = color(style.textColor), fontSize = 16.sp)
        Spacer(Modifier.width(8.dp))
        // panel is called with currentComposer and 0 passed explicitly. It draws a 28 dp sample in
        // the look's glassShape.
        Box(PanelModifiers.panel(Modifier.size(28.dp), spec.glassShape, currentComposer, 0))
    }
}

/** Float to the nearest Int (the icon-size slider). */
fun roundFloatToInt(value: Float): Int = value.roundToInt()

/**
 * A choice dialog (icon pack, icon shape, label colour, gesture action): the options in
 * ShortcutListContent's bounded list, titled by label(option), the selected one marked; a tap
 * reports the option.
 */
@Composable
fun renderOptionsDialog(title: String, options: List<*>, label: (Any?) -> Any?, selected: Any?, onTap: (Any?) -> Any?, onDismiss: () -> Unit) {
    // Both the Close button and a dismiss request, such as a tap outside, call onDismiss. A tap on
    // an option goes only to onTap through ShortcutListContent, which is invoked with
    // currentComposer and 0.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onDismiss) { Text("Close") } },
        title = { Text(title) },
        text = { app.settings.ShortcutListContent(options, label, selected, onTap).invoke(currentComposer, 0) },
    )
}

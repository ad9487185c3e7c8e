// Settings rows of the LauncherScreenKt facade that the settings Java calls (Set up, Widgets, Focus
// and privacy, Weather, About, gesture and icon rows). Colours come from the current LauncherStyle.
@file:JvmName("LauncherScreenKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LauncherStyles
import app.theme.PanelModifiers

/**
 * Style colours are packed Compose Color Longs; toULong restores the bits.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** A titled group of settings rows on a glass panel. */
@Composable
fun SettingsSection(title: String, content: @Composable () -> Unit) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // uppercase() is locale-independent. The accent-tinted title sits above the panel, not inside
    // it.
    Text(
        title.uppercase(),
        Modifier.padding(start = 24.dp, top = 20.dp, bottom = 6.dp),
        color = color(style.accentColor),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
    // The rows stack in a Column whose modifier PanelModifiers.panel builds from a base with 16 dp
    // margins that fills the width.
    Column(PanelModifiers.panel(Modifier.padding(horizontal = 16.dp).fillMaxWidth(), null, currentComposer, 1)) {
        content()
    }
}

/** A row with a title and an optional summary line; without onClick it only shows text. */
@Composable
fun SummaryRow(title: String, subtitle: String?, onClick: (() -> Unit)? = null) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // Without onClick no clickable is added, so the row gets no ripple, focus or click semantics.
    val modifier = if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)
    // The padding comes after clickable, so the touch and ripple area includes it.
    Column(modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        Text(title, color = color(style.textColor), fontSize = 16.sp)
        // A null subtitle drops the second line entirely; an empty string still adds an empty
        // Text.
        if (subtitle != null) Text(subtitle, color = color(style.secondaryTextColor), fontSize = 13.sp)
    }
}

/** A clickable settings row. */
@Composable
fun SettingsRow(title: String, summary: String? = null, onClick: () -> Unit) = SummaryRow(title, summary, onClick)

/** A row with a switch; tapping the row or the switch reports the new value. */
@Composable
fun SettingsSwitch(title: String, checked: Boolean, subtitle: String? = null, onChange: (Boolean) -> Unit) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // A row tap passes !checked and the switch passes its own new value, which is also !checked,
    // so both report the same thing. Nothing changes on screen until the caller recomposes with
    // the new checked value.
    Row(
        Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes the leftover width and pushes the switch to the end, so long
        // titles wrap instead of squeezing the switch.
        Column(Modifier.weight(1f)) {
            Text(title, color = color(style.textColor), fontSize = 16.sp)
            if (subtitle != null) Text(subtitle, color = color(style.secondaryTextColor), fontSize = 13.sp)
        }
        Spacer(Modifier.width(12.dp))
        // Only the checked track takes the accent; all other switch colours are Material defaults.
        Switch(checked, onChange, colors = SwitchDefaults.colors(checkedTrackColor = color(style.accentColor)))
    }
}

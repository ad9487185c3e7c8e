/*
 * Shows the home clock from a remembered LocalDateTime kept in Compose state. A broadcast receiver
 * refreshes that state on each minute tick and on time or zone changes, which recomposes the
 * panel. The receiver is registered when the panel enters composition and unregistered when it
 * leaves. Each recomposition formats the time and date, takes its colours from the style and its
 * layout from the look's header, and adds the greeting for the caller's period, which the tick
 * never changes.
 */
package home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.launcher.Look
import app.launcher.ThemeMode
import app.launcher2.DayPeriod
import app.theme.AccentColors
import app.theme.LauncherStyles
import app.theme.LookHeader
import app.theme.LookSpecs
import app.theme.PanelModifiers
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The home-screen clock: the time large, the date, and a greeting for [period], laid out by the
 * header of [look] and coloured by the current LauncherStyle. Over the dark skies the text gets a
 * soft shadow; in the Light [mode] it has none. It follows the minute ticks and time changes.
 */
@Composable
fun ClockPanel(mode: ThemeMode, period: DayPeriod, look: Look) {
    val context = LocalContext.current
    var now by remember { mutableStateOf(LocalDateTime.now()) }
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Writing the state from the receiver schedules a recomposition; with no handler
                // given, onReceive runs on the main thread.
                now = LocalDateTime.now()
            }
        }
        // TIME_TICK arrives once a minute; the other two catch jumps set by the user or the
        // network, which a tick would only pick up at the next minute.
        val filter = IntentFilter(Intent.ACTION_TIME_TICK).apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // Not exported, so other apps can't send to it; the time broadcasts come from the system.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Refreshes once after registering, since the first tick may be up to a minute away and
        // time may have moved on since remember ran.
        now = LocalDateTime.now()
        onDispose { context.unregisterReceiver(receiver) }
    }
    val style = LauncherStyles.LocalLauncherStyle.current
    val header = LookSpecs.forLook(look).header
    // At 14:05 this gives "14:05" with the 24-hour setting and "2:05" without, with no AM/PM
    // marker; the setting is read again on each recomposition.
    val time = now.format(DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm"))
    // Weekday and month names are spelled out in the default locale, and the day number has no
    // leading zero.
    val date = now.format(DateTimeFormatter.ofPattern("EEEE, d MMMM"))
    val greeting = when (period) {
        DayPeriod.Morning -> "Good morning"
        DayPeriod.Afternoon -> "Good afternoon"
        DayPeriod.Evening -> "Good evening"
    }
    // Black at 40% alpha, 2 pixels down, blur radius 8.
    val shadow = if (mode == ThemeMode.Light) null else Shadow(Color.Black.copy(alpha = 0.4f), Offset(0f, 2f), 8f)
    // The style's colours are wrapped as packed Compose colour values, not converted from ARGB
    // ints.
    val text = TextStyle(color = Color(style.textColor.toULong()), fontFamily = AccentColors.fontFamily, shadow = shadow)
    val muted = text.copy(color = Color(style.secondaryTextColor.toULong()))
    // Aurora and Widgets centre the clock; Glance puts it at the start with the date first; Card sets
    // it on a glass panel.
    var modifier = Modifier.fillMaxWidth()
    // Padding goes on before the panel, so the panel sits 16dp in from the sides and the Column's
    // own 16dp padding lands inside it.
    if (header == LookHeader.Card) modifier = PanelModifiers.panel(modifier.padding(horizontal = 16.dp), null, currentComposer, 1)
    Column(
        modifier.padding(16.dp),
        horizontalAlignment = if (header == LookHeader.Glance) Alignment.Start else Alignment.CenterHorizontally,
    ) {
        // else serves every header other than Glance and Widgets: the time first, then the date.
        when (header) {
            LookHeader.Glance -> {
                Text(date, style = text.copy(fontSize = 22.sp, fontWeight = FontWeight.Medium))
                Text(time, style = text.copy(fontSize = 56.sp, fontWeight = FontWeight.Normal))
            }
            LookHeader.Widgets -> {
                Text(date.uppercase(), style = muted.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                Text(time, style = text.copy(fontSize = 84.sp, fontWeight = FontWeight.SemiBold))
            }
            else -> {
                Text(time, style = text.copy(fontSize = 76.sp, fontWeight = FontWeight.Light))
                Text(date, style = text.copy(fontSize = 18.sp))
            }
        }
        // The greeting always comes last, in the muted colour, whatever the header.
        Text(greeting, style = muted.copy(fontSize = 14.sp))
    }
}

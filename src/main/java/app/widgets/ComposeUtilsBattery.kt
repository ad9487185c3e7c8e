// The battery page of the widget stack (WidgetPagerLambda's BatteryPage): level and charging
// state from the sticky ACTION_BATTERY_CHANGED broadcast, followed while the page is shown.
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.launcher3.Battery
import app.theme.LauncherStyles

/** The battery state an ACTION_BATTERY_CHANGED intent carries: level of scale in percent, charging or full. */
fun batteryOf(intent: Intent): Battery {
    // Missing extras fall back to level 0 and scale 100, so an intent without them reads as 0%.
    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
    val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
    // Full counts as charging, so a plugged-in, fully charged battery shows Charging.
    val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    // Integer division rounds down: level 57 of scale 60 gives 5700 / 60 = 95. A scale of zero or
    // less skips the division and reports the raw level.
    return Battery(if (scale > 0) level * 100 / scale else level, charging)
}

/** The battery card; before the first broadcast it shows only its title. */
@Composable
fun BatteryContent() {
    val context = LocalContext.current
    // Stays null until the sticky intent or the first broadcast arrives. The receiver writes it on
    // the main thread.
    var battery by remember { mutableStateOf<Battery?>(null) }
    // Keyed on context: a new context unregisters the old receiver and registers a new one.
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                battery = batteryOf(intent)
            }
        }
        // Registering for this sticky broadcast returns the last one sent, which gives a value at
        // once. ContextCompat applies the export flag on platforms that take it.
        val sticky = ContextCompat.registerReceiver(
            context, receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A null sticky intent leaves battery null, so only the title shows until a broadcast
        // arrives.
        if (sticky != null) battery = batteryOf(sticky)
        // Unregistering when the page leaves composition stops updates and releases the receiver.
        onDispose { context.unregisterReceiver(receiver) }
    }
    val style = LauncherStyles.LocalLauncherStyle.current
    Column {
        Text("Battery", color = Color(style.secondaryTextColor.toULong()))
        // The state is copied to a local so the null check can smart-cast, which a delegated
        // property does not allow.
        val current = battery
        if (current != null) {
            Text("${current.percent}%", color = Color(style.textColor.toULong()), fontSize = 48.sp)
            Text(if (current.charging) "Charging" else "On battery", color = Color(style.secondaryTextColor.toULong()))
        }
    }
}

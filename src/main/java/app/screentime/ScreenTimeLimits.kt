/*
 * Limit choices, their labels and a muted hint line. JvmMultifileClass merges these functions into
 * ScreenTimeScreensKt together with the screen's other functions.
 */
@file:JvmName("ScreenTimeScreensKt")
@file:JvmMultifileClass

package app.screentime

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LauncherStyles

/** The daily limits a row can be given, in minutes; null removes the limit (Java: getTimeLimitOptions()). */
val timeLimitOptions: List<Int?> = listOf(null, 15, 30, 45, 60, 90, 120, 180)

/** A limit's label: "No limit", "45 min", "1 h", "1 h 30 min". */
fun limitName(minutes: Int?): String = when {
    minutes == null -> "No limit"
    // Examples: 45 gives "45 min", 120 gives "2 h", 90 gives "1 h 30 min", and 0 gives "0 min".
    minutes < 60 -> "$minutes min"
    minutes % 60 == 0 -> "${minutes / 60} h"
    else -> "${minutes / 60} h ${minutes % 60} min"
}

/** A muted hint line of the screen-time list. */
@Composable
fun showText(text: String) {
    // The style's secondaryTextColor long is read as Color's packed bits, from the
    // LocalLauncherStyle in effect at this call.
    Text(
        text,
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color(LauncherStyles.LocalLauncherStyle.current.secondaryTextColor.toULong()),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@file:JvmName("ScreenTimeScreensKt")
@file:JvmMultifileClass

package app.screentime

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.launcher.IconLoader
import app.launcher.actions.ComposeHandler
import app.launcher.actions.SelectionHandler
import app.theme.LauncherStyles
import app.widgets.AppIcon
import app.widgets.formatDuration
import ke.co.primegramx.launcher.MainActivity

/**
 * The screen-time page: ScreenTimePanel (header and list) in the state of [vm], read again on every
 * resume (ComposeHandler kind 11), and the limit picker for the row tapped (SelectionHandler kind 4).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScreenTimeScreen(vm: ScreenTimeViewModel, icons: IconLoader, hasAccessibility: Boolean, activity: MainActivity, onTurnOn: () -> Unit) {
    val state = vm.state.collectAsState()
    val selectedRow = remember { mutableStateOf<ScreenTimeRow?>(null) }
    val style = LauncherStyles.LocalLauncherStyle.current
    LifecycleResumeEffect(vm, effects = ComposeHandler(11, vm) as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult)
    val panel = ScreenTimePanel(icons, state, selectedRow, style, onTurnOn, activity, hasAccessibility)
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        panel.invoke(this, currentComposer, 0)
    }
    val row = selectedRow.value ?: return
    val choose = SelectionHandler(vm, row, selectedRow, 4) as (Int?) -> Unit
    AlertDialog(
        onDismissRequest = { selectedRow.value = null },
        confirmButton = {},
        title = { Text(row.app.label) },
        text = {
            Column {
                for (minutes in timeLimitOptions) {
                    TextButton(onClick = { choose(minutes) }) {
                        Text((LimitNameFunction.LIMIT_NAME_REF.invoke(minutes) as String) + if (minutes == row.limitMinutes) "  ✓" else "")
                    }
                }
            }
        },
    )
}

/** One app's row: icon, name, today's time with its limit, and a bar for its share of the busiest app's time. */
@Composable
fun UsageLimitCard(row: ScreenTimeRow, fraction: Float, icons: IconLoader, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = row.canLimit, onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(row.app, icons, 40f, Modifier)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(row.app.label)
            val limit = row.limitMinutes
            Text(formatDuration(row.millis) + if (limit != null) " of ${limitName(limit)}" else "")
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
        }
    }
}

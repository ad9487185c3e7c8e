/*
 * Composes the screen-time page from the view model's state and handles limit changes. The state
 * flow drives a lazy list that shows a loading hint, a usage-access prompt, or the full page: the
 * total, an accessibility prompt, a hint and one card per row. A resume effect asks for new data
 * each time the page resumes. Tapping a limitable card stores its row in local state, which brings
 * up a dialog of timeLimitOptions. Choosing an option clears the row and launches
 * ScreenTimeLimitCoroutine in the view model's scope.
 */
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
import app.launcher.actions.NavigationAction
import app.theme.AccentColors
import app.widgets.sectionHeader
import screentime.ScreenTimeLimitCoroutine
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.theme.LauncherStyles
import app.widgets.AppIcon
import app.widgets.formatDuration
import ke.co.primegramx.launcher.MainActivity

/**
 * The screen-time page: header, then (as ScreenTimePanel and ScreenTimeListContent lay it out) the
 * reading hint, the usage-access prompt, or the total, the turn-on prompt, a hint and one
 * UsageLimitCard per row; read again on every resume (ComposeHandler kind 11); a tapped row opens
 * the limit picker, whose choice goes to ScreenTimeLimitCoroutine (as SelectionHandler kind 4).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScreenTimeScreen(vm: ScreenTimeViewModel, icons: IconLoader, hasAccessibility: Boolean, activity: MainActivity, onTurnOn: () -> Unit) {
    // Each new ScreenTimeState from the view model recomposes the page; the first value is the
    // not-loaded default.
    val state = vm.state.collectAsState().value
    // The row whose limit is being picked; a non-null value shows the dialog below, and remember
    // keeps it across recompositions.
    val selectedRow = remember { mutableStateOf<ScreenTimeRow?>(null) }
    val style = LauncherStyles.LocalLauncherStyle.current
    // Keyed on vm, so a new view model restarts the effect; the cast adapts ComposeHandler to the
    // effect lambda type.
    LifecycleResumeEffect(vm, effects = ComposeHandler(11, vm) as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult)
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        sectionHeader("Screen time", NavigationAction(activity, 13)::invoke)
        // weight(1f) gives the list the height left under the header.
        LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(bottom = 24.dp)) {
            // Adds one list item that calls a stored ComposableLambda hint with changed flags 0.
            val hint = { h: ComposableLambda -> item { h.invoke(this, currentComposer, 0) } }
            // The branches exclude each other: until loading finishes only the reading hint shows,
            // and without access only the access prompt shows.
            if (!state.isLoaded) hint(ScreenTimeHints.readingUsageHint)
            else if (!state.hasAccess) item {
                PromptSheet("Allow usage access to see your screen time and set limits. The numbers stay on your phone.", "Allow", activity::openUsageAccess)
            } else {
                item {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)) {
                        Text(formatDuration(state.totalTime), color = Color(style.textColor.toULong()), fontSize = 48.sp, fontFamily = AccentColors.fontFamily)
                        Text("on screen today", color = Color(style.secondaryTextColor.toULong()), style = MaterialTheme.typography.bodyMedium)
                    }
                }
                // Shown only when accessibility is off and at least one row has a limit.
                if (!hasAccessibility && state.rows.any { it.limitMinutes != null }) item {
                    PromptSheet("Limits now stop apps opened from Aurora. Turn on app limits in Accessibility to enforce them everywhere.", "Turn on", onTurnOn)
                }
                hint(if (state.rows.isEmpty()) ScreenTimeHints.noUsageHint else ScreenTimeHints.tapToLimitHint)
                // At least 1, even with no rows, so the division below never divides by zero.
                // Example: rows of 60,000 and 30,000 ms get bars of 1.0 and 0.5, and rows of 0 ms
                // get 0.
                val maxMillis = state.rows.maxOfOrNull { it.millis }?.coerceAtLeast(1L) ?: 1L
                // App keys identify items across reorders and must be unique within the list.
                items(state.rows, key = { it.app.key }) { row ->
                    UsageLimitCard(row, row.millis.toFloat() / maxMillis, icons) { selectedRow.value = row }
                }
            }
        }
    }
    // Nothing more is composed without a selected row. row is a local copy, so the buttons below
    // act on the row that opened the dialog.
    val row = selectedRow.value ?: return
    AlertDialog(
        onDismissRequest = { selectedRow.value = null },
        confirmButton = {},
        title = { Text(row.app.label) },
        text = {
            Column {
                for (minutes in timeLimitOptions) {
                    // Clearing the selection first closes the dialog. The write runs in
                    // viewModelScope, so it is not cancelled when the dialog leaves composition.
                    TextButton(onClick = {
                        selectedRow.value = null
                        vm.viewModelScope.launch(block = ScreenTimeLimitCoroutine(vm, row.app, minutes, null))
                    }) {
                        // The tick marks the row's current limit; null equals null, so No limit is
                        // ticked for a row without a limit.
                        Text((LimitNameFunction.LIMIT_NAME_REF.invoke(minutes) as String) + if (minutes == row.limitMinutes) "  ✓" else "")
                    }
                }
            }
        },
    )
}

/** A prompt card of the list (usage access, accessibility): the message and one button. */
@Composable
private fun PromptSheet(message: String, button: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(message, color = Color(LauncherStyles.LocalLauncherStyle.current.textColor.toULong()))
        TextButton(onClick = onClick) { Text(button) }
    }
}

/** One app's row: icon, name, today's time with its limit, and a bar for its share of the busiest app's time. */
@Composable
fun UsageLimitCard(row: ScreenTimeRow, fraction: Float, icons: IconLoader, onClick: () -> Unit) {
    // Taps do nothing when canLimit is false, so such rows never open the limit dialog.
    Row(
        Modifier.fillMaxWidth().clickable(enabled = row.canLimit, onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(row.app, icons, 40f, Modifier)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            val style = LauncherStyles.LocalLauncherStyle.current
            Text(row.app.label, color = Color(style.textColor.toULong()))
            val limit = row.limitMinutes
            // Example: a limit of 90 adds " of 1 h 30 min" after the formatted time; no limit adds
            // nothing.
            Text(formatDuration(row.millis) + if (limit != null) " of ${limitName(limit)}" else "", color = Color(style.secondaryTextColor.toULong()))
            // fraction comes from the caller and runs from 0 to 1, measured against the busiest
            // row.
            LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
        }
    }
}

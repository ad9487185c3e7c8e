/*
 * Shows the hidden-apps page from HomeUiState. It filters the full app list down to apps whose
 * keys are in settings.hiddenApps, then lists them under a header and a one-line hint. A tap
 * starts the app through the activity with an empty source rectangle. A long press dispatches a
 * settings update built from that app to the home view model.
 */
package hidden

import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.launcher.AppInfo
import app.launcher.IconLoader
import app.launcher.LauncherSettings
import app.launcher.actions.NavigationAction
import app.launcher2.AppSetUpdater
import app.launcher2.HomeUiState
import app.theme.LauncherStyles
import app.widgets.sectionHeader
import ke.co.primegramx.launcher.MainActivity

/**
 * The Hidden apps page: the apps whose keys are in settings.hiddenApps,
 * under a header whose Close returns Home (NavigationAction kind 7), a hint, then the list: tap
 * opens the app, hold unhides it (AppSetUpdater kind 1). resetCounter is the list's reset key.
 */
@Composable
fun HiddenAppsScreen(state: HomeUiState, icons: IconLoader, resetCounter: Int, activity: MainActivity) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // Recomputed only when state changes. filterTo keeps the order of allApps.
    val hidden = remember(state) {
        state.allApps.filterTo(ArrayList()) { (it as AppInfo).key in state.settings.hiddenApps } as List<AppInfo>
    }
    // Background comes before systemBarsPadding, so the panel colour fills behind the system bars
    // while the content stays inset.
    Column(Modifier.fillMaxSize().background(Color(style.panel.toULong())).systemBarsPadding()) {
        sectionHeader("Hidden apps", remember(activity) { NavigationAction(activity, 7) })
        // The hint depends only on whether the list is empty, not on its size.
        val hint = if (hidden.isEmpty()) "Nothing is hidden. In the app list, hold an app and choose Hide app."
        else "Tap to open. Hold to unhide. Android's own settings still list these apps."
        Text(hint, Modifier.padding(24.dp, 8.dp), Color(style.secondaryTextColor.toULong()))
        // Changing resetCounter throws away the list's composition and its scroll position, so the
        // list starts again from the top.
        key(resetCounter) {
            // Weight gives the list all the height left below the header and the hint.
            LazyColumn(Modifier.weight(1f).padding(bottom = 24.dp)) {
                // Rows are keyed by app key so each keeps its identity as the list changes.
                // LazyColumn rejects two items with the same key.
                items(hidden, key = { it.key }) { app ->
                    Text(app.label, Modifier.fillMaxWidth().combinedClickable(
                        onLongClick = {
                            @Suppress("UNCHECKED_CAST")
                            activity.homeViewModel.dispatch(AppSetUpdater(app, 1) as (LauncherSettings) -> LauncherSettings)
                        },
                        onClick = { activity.launchAppWithAnimation(app, Rect()) },
                    ).padding(16.dp, 10.dp), Color(style.textColor.toULong()))
                }
            }
        }
    }
}

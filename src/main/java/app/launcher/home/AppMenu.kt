/*
 * Shows an app's long-press dropdown and runs whichever action the user picks. A local flag
 * switches the same menu between the main items and one item per AppCategory, so choosing Move to
 * folder never opens a second menu. Shortcuts and their icons load asynchronously through
 * produceState, so the menu first renders without them and grows once loading finishes. A picked
 * shortcut goes to startShortcut, which runs StartShortcutTask in the home view model's scope and
 * puts up a limit overlay if the task calls back with minutes.
 */
package app.launcher.home

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import android.content.pm.ShortcutInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.launcher.actions.LimitReachedOverlay
import app.launcher2.LoadShortcutIconTask
import app.launcher2.LoadShortcutsTask
import app.launcher2.StartShortcutTask
import kotlinx.coroutines.launch
import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher2.AppActionMenu
import app.launcher2.AppActions
import app.launcher2.UninstallAppAction
import app.launcher2.moveToFolder
import ke.co.primegramx.launcher.MainActivity

/**
 * An app's long-press menu: Hide or Unhide, Add to home, Move to folder (the folders), App info and
 * Uninstall, then up to four of the app's shortcuts (LoadShortcutsTask, LoadShortcutIconTask); each item
 * runs its action (AppActionMenu kinds 0-3, UninstallAppAction, StartShortcutTask).
 */
@Composable
fun AppMenu(app: AppInfo, hidden: Boolean, activity: AppActions, onDismiss: () -> Unit) {
    // Not keyed on app, so it survives recomposition and resets only when the menu leaves
    // composition; once true, the folder list stays until an item or a dismissal closes the menu.
    var folders by remember { mutableStateOf(false) }
    // Builds a fresh AppActionMenu for a kind on every call, and each caller invokes it at once,
    // so nothing is cached between clicks.
    val menu = { kind: Int -> AppActionMenu(activity, app, onDismiss, kind) }
    // Starts as an empty list and restarts the load whenever app changes, cancelling the earlier
    // load.
    val shortcuts by produceState(emptyList<ShortcutInfo>(), app) { LoadShortcutsTask(true, activity, app).run(this) }
    // expanded is fixed at true, so the menu is visible whenever AppMenu is composed, and closing
    // it relies on the caller reacting to onDismiss.
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        if (folders) {
            AppCategory.entries.forEach { category ->
                DropdownMenuItem({ Text(category.title) }, {
                    // Dismisses before moving. The cast requires activity to be a MainActivity, or
                    // the click throws ClassCastException.
                    onDismiss()
                    (activity as MainActivity).homeViewModel.moveToFolder(app, category)
                })
            }
        } else {
            // hidden true maps to kind 0 (Unhide) and false maps to kind 1 (Hide).
            DropdownMenuItem({ Text(if (hidden) "Unhide" else "Hide") }, { menu(if (hidden) 0 else 1).invoke() })
            // Unlike the AppActionMenu items, this item calls onDismiss itself before running
            // UninstallAppAction kind 1.
            DropdownMenuItem({ Text("Add to home") }, { onDismiss(); UninstallAppAction(activity, app, 1).invoke() })
            // Only flips state, so the menu stays open and recomposes into the folder list.
            DropdownMenuItem({ Text("Move to folder") }, { folders = true })
            DropdownMenuItem({ Text("App info") }, { menu(2).invoke() })
            DropdownMenuItem({ Text("Uninstall") }, { menu(3).invoke() })
            // Empty until the shortcut load completes. Each row loads its own icon keyed on its
            // shortcut and draws no icon while that value is null, and a click also needs activity
            // to be a MainActivity.
            shortcuts.forEach { shortcut ->
                DropdownMenuItem({ Text(shortcut.shortLabel.toString()) }, { onDismiss(); startShortcut(activity as MainActivity, shortcut) }, leadingIcon = {
                    val icon by produceState<ImageBitmap?>(null, shortcut) { LoadShortcutIconTask(activity, shortcut).run(this) }
                    icon?.let { Image(it, null, Modifier.size(24.dp)) }
                })
            }
        }
    }
}

/** Starts the shortcut unless its app reached today's limit, which shows the limit reached (AppActionLambda kind 1, StateReducer kind 0). */
private fun startShortcut(activity: MainActivity, shortcut: ShortcutInfo) {
    val viewModel = activity.homeViewModel
    // Falls back to "this app" when the shortcut has no short label, so the overlay always has a
    // name to show.
    val label = shortcut.shortLabel?.toString() ?: "this app"
    // Launched in viewModelScope rather than a composition scope, so the task keeps running after
    // onDismiss removes the menu; the lambda turns the minutes it receives into a
    // LimitReachedOverlay.
    viewModel.viewModelScope.launch { StartShortcutTask(viewModel, shortcut, { minutes -> activity.setOverlay(LimitReachedOverlay(label, minutes)) }, null).invoke(this) }
}

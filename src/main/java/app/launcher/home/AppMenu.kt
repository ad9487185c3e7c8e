package app.launcher.home

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher2.AppActionMenu
import app.launcher2.AppActions
import app.launcher2.UninstallAppAction
import app.launcher2.moveToFolder
import ke.co.primegramx.launcher.MainActivity

/**
 * An app's long-press menu: Hide or Unhide, Add to home, Move to folder (the folders), App info and
 * Uninstall; each item runs the first commit's action (AppActionMenu kinds 0-3, UninstallAppAction).
 */
@Composable
fun AppMenu(app: AppInfo, hidden: Boolean, activity: AppActions, onDismiss: () -> Unit) {
    var folders by remember { mutableStateOf(false) }
    val menu = { kind: Int -> AppActionMenu(activity, app, onDismiss, kind) }
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        if (folders) {
            AppCategory.entries.forEach { category ->
                DropdownMenuItem({ Text(category.title) }, {
                    onDismiss()
                    (activity as MainActivity).homeViewModel.moveToFolder(app, category)
                })
            }
        } else {
            DropdownMenuItem({ Text(if (hidden) "Unhide" else "Hide") }, { menu(if (hidden) 0 else 1).invoke() })
            DropdownMenuItem({ Text("Add to home") }, { onDismiss(); UninstallAppAction(activity, app, 1).invoke() })
            DropdownMenuItem({ Text("Move to folder") }, { folders = true })
            DropdownMenuItem({ Text("App info") }, { menu(2).invoke() })
            DropdownMenuItem({ Text("Uninstall") }, { menu(3).invoke() })
        }
    }
}

// The gestures section of the Settings page (LauncherScreenKt part that needs MainActivity).
@file:JvmName("LauncherScreenKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.home.ui.renderOptionsDialog
import app.launcher.GestureBinding
import app.launcher.ActionType
import app.launcher.AppInfo
import app.launcher.LauncherSettings
import app.launcher.Gesture
import app.settings.ShortcutListContent
import components.bindGesture
import ke.co.primegramx.launcher.MainActivity

/**
 * "Gestures": a row per gesture with what it does (ShortcutListContent kind 0). A row opens the
 * action choice; "Open app" goes on to the app list, whose pick binds the gesture to that app;
 * any other action is bound straight away (bindGesture).
 */
@Composable
fun GesturesSettings(settings: LauncherSettings, apps: List<*>, activity: MainActivity) {
    // The gesture whose dialog is open; null means no dialog is shown.
    val editing = remember { mutableStateOf<Gesture?>(null) }
    // Switches the open dialog from the action list to the app list for the same gesture.
    val choosingApp = remember { mutableStateOf(false) }
    SettingsSection("Gestures") { ShortcutListContent(settings, apps, editing, choosingApp).invoke(currentComposer, 0) }
    // Nothing past this point runs while no gesture is being edited, but the section above is
    // still shown.
    val gesture = editing.value ?: return
    // The current binding preselects the choice in either dialog: its type in the action list, and
    // its extra as an app key in the app list.
    val bound = settings.entryFor(gesture)
    val close = { editing.value = null }
    if (!choosingApp.value) {
        // Picking Open app keeps editing set and moves to the app list without binding yet. Any
        // other pick closes the dialog and binds with an empty extra.
        renderOptionsDialog(gesture.title, ActionType.entries, { (it as ActionType).label }, bound.type, { type ->
            if (type == ActionType.OpenApp) {
                choosingApp.value = true
            } else {
                close()
                bindGesture(activity, gesture, GestureBinding(type as ActionType, ""))
            }
        }, close)
    } else {
                // The preselected app is the one whose key equals the bound extra. There is none
                // when nothing matches, as with a non-app binding and its empty extra.
                renderOptionsDialog("Open which app?", apps, { (it as AppInfo).label }, apps.firstOrNull { (it as AppInfo).key == bound.extra }, { editing.value = null; bindGesture(activity, gesture, GestureBinding(ActionType.OpenApp, (it as AppInfo).key)) }, close)
    }
}

// The look and icon sections of the Settings page (ComposeUtilsKt part that needs MainActivity).
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.core.SwitchHolder
import app.home.ui.renderOptionsDialog
import app.launcher.LabelColor
import app.launcher.IconPackInfo
import app.launcher.IconPackScanner
import app.launcher.LauncherSettings
import app.launcher.IconShape
import app.launcher.actions.PickerHandler
import app.settings.IconPicker
import components.iconRows
import components.lookRows
import app.ui2.SettingsSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ke.co.primegramx.launcher.MainActivity

/** "Look": one choice per look (components.lookRows). */
@Composable
fun lookSection(settings: LauncherSettings, activity: MainActivity) {
    // lookRows draws one choice per look; this call only gives them the section frame and title.
    SettingsSection("Look") { lookRows(settings, activity) }
}

/** The installed icon packs (IconPackScanner, off the main thread); null until scanned. */
@Composable
private fun iconPacks(holder: SwitchHolder): MutableState<List<IconPackInfo>?> {
    // Keyed on holder: a new holder starts again from null, and the old list is dropped.
    val packs = remember(holder) { mutableStateOf<List<IconPackInfo>?>(null) }
    // The effect restarts when holder changes and cancels any scan still running for the previous
    // holder.
    LaunchedEffect(holder) {
        @Suppress("UNCHECKED_CAST")
        val scan = IconPackScanner(holder, null) as suspend CoroutineScope.() -> List<IconPackInfo>
        // The scan runs on the IO dispatcher, and its list is stored back in packs when it
        // finishes. Before that, readers see null.
        packs.value = withContext(Dispatchers.IO, scan)
    }
    // Callers can tell the two states apart: null means not scanned yet, and an empty list means
    // no packs were found.
    return packs
}

/**
 * "Icons": icon pack, icon shape, size slider, label colour and app names (components.iconRows); its rows open the pack, shape or colour choice (iconPackDialogHandler).
 */
@Composable
fun iconSection(settings: LauncherSettings, holder: SwitchHolder, activity: MainActivity) {
    val packs = iconPacks(holder)
    val picker = remember { mutableStateOf<IconPicker?>(null) }
    // The summary is null while packs are unscanned or when no pack's package name matches
    // settings.iconPack, and iconRows then shows its fallback text.
    val summary = packs.value?.firstOrNull { it.packageName == settings.iconPack }?.label
    SettingsSection("Icons") { iconRows(summary, settings, activity, packs.value, picker) }
    // The handler draws nothing while picker is null, so the dialog appears only after a row sets
    // a tab.
    iconPackDialogHandler(settings, picker, activity)
}

/** The choice dialog for the open icon tab (picker): a pick goes through PickerHandler kinds 2, 3 and 4. */
@Composable
fun iconPackDialogHandler(settings: LauncherSettings, picker: MutableState<IconPicker?>, activity: MainActivity) {
    // With no open tab, the function returns before composing anything.
    val tab = picker.value ?: return
    // Clearing picker closes the dialog on the next recomposition. Each pick handler gets this
    // lambda to call.
    val close = { picker.value = null }
    when (tab) {
        IconPicker.Pack -> {
            // This entry is always listed first, ahead of the scanned packs.
            val own = IconPackInfo("", "Each app's own icon")
            val context = LocalContext.current
            // The dialog runs its own scan with a holder remembered per context. Until that scan
            // finishes, it lists only the own-icon entry.
            val options = listOf(own) + (iconPacks(remember(context) { SwitchHolder(context, 2) }).value ?: emptyList())
            // Remembered per activity, so the same handler is reused across recompositions. Kind 2
            // is the pack choice.
            val pick = remember(activity) { PickerHandler(close, activity, 2) }
            // The current choice is the option whose package name equals settings.iconPack, or
            // null when none matches.
            renderOptionsDialog("Icon pack", options, { (it as IconPackInfo).label }, options.firstOrNull { (it as IconPackInfo).packageName == settings.iconPack }, { pick(it) }, close)
        }
        IconPicker.Shape -> {
            val pick = remember(activity) { PickerHandler(close, activity, 3) }
            // The options are every IconShape, and the current one is settings.iconShape. Kind 3
            // handles the pick.
            renderOptionsDialog("Icon shape", IconShape.entries, { (it as IconShape).displayName }, settings.iconShape, { pick(it) }, close)
        }
        IconPicker.Colour -> {
            val pick = remember(activity) { PickerHandler(close, activity, 4) }
            // The options are every LabelColor, and the current one is settings.labelColor. Kind 4
            // handles the pick.
            renderOptionsDialog("Label colour", LabelColor.entries, { (it as LabelColor).displayName }, settings.labelColor, { pick(it) }, close)
        }
    }
}

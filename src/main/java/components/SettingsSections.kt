// Section bodies of the Settings page. Each row runs its handler (LauncherAction, MainActionHandler,
// NavigationAction, ActionRunner...).
@file:Suppress("UNCHECKED_CAST")

package components

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.ui.renderLookChoice
import app.home.ui.roundFloatToInt
import app.launcher.GestureBinding
import app.launcher.LauncherSettings
import app.launcher.Gesture
import app.launcher.Look
import app.launcher.ThemeMode
import app.launcher.copy
import app.launcher.actions.ActionRunner
import app.launcher.actions.LauncherAction
import app.launcher.actions.MainActionHandler
import app.launcher.actions.NavigationAction
import app.settings.IconPicker
import app.settings.SettingsChangeHandler
import app.settings.SetupState
import app.settings.WidgetRemoveAction
import app.theme.LauncherStyles
import app.theme.LookSpecs
import app.ui2.SummaryRow
import app.ui2.SettingsRow
import app.ui2.SettingsSwitch
import ke.co.primegramx.launcher.MainActivity

/**
 * toULong keeps the Long's bits unchanged for Color's packed constructor.
 */
private fun color(packed: Long) = Color(packed.toULong())
/**
 * Lets handler objects from app.launcher.actions be passed where rows and chips expect a plain
 * click callback.
 */
private fun Any.onClick() = this as () -> Unit
/**
 * Does the same for switches, whose callback receives the new checked state.
 */
private fun Any.onChange() = this as (Boolean) -> Unit

/** The activity method LauncherAction id runs (9 home role, 10 usage access, 11 accessibility, 12 add widget, 13 city, 14 location, 15 PIN). */
private fun ref(activity: MainActivity, name: String, id: Int) = LauncherAction(0, activity, MainActivity::class.java, name, "$name()V", 0, id).onClick()

/** Binds a gesture to an action; the binding replaces the gesture's old one. */
fun bindGesture(activity: MainActivity, gesture: Gesture, event: GestureBinding) =
    activity.homeViewModel.dispatch { it.copy(gestures = (it.gestures as Map<Any?, Any?>) + (gesture to event)) }

/** "Set up": home app, usage access, lock and app limits. */
@Composable
fun setupRows(setup: SetupState, activity: MainActivity) {
    // Each subtitle is chosen from one SetupState flag. The row's action is the same whichever
    // text it shows.
    SettingsRow("Home app", if (setup.isDefaultLauncher) "Aurora is your home screen" else "Make Aurora your home screen", ref(activity, "setAsDefaultLauncher", 9))
    SettingsRow("Usage access", if (setup.hasUsageAccess) "On. Used for the smart dock and screen time." else "Off. Turn on for the smart dock and screen time.", ref(activity, "openUsageAccess", 10))
    SettingsRow("Lock and app limits", if (setup.lockServiceOn) "On. Double tap can lock, and limits apply everywhere." else "Off. Optional, for locking by gesture and enforcing limits.", ref(activity, "openAccessibility", 11))
}

/** "Widgets": the stack switch, add a widget, and a Remove row per added widget. */
@Composable
fun widgetRows(settings: LauncherSettings, activity: MainActivity, widgetName: (Int) -> String) {
    // MainActionHandler kind 4 receives the switch's new value.
    SettingsSwitch("Show the widget stack", settings.showWidgets, "Weather, battery, music, calendar and to-do. Drag its bottom edge to resize.", MainActionHandler(activity, 4).onChange())
    SettingsRow("Add an Android widget", "It joins the stack", ref(activity, "addWidget", 12))
    // Adds one Remove row per id in settings.appWidgets, in list order. An empty list adds none.
    for (id in settings.appWidgets) {
        // Each WidgetRemoveAction is built with its own id, so a row removes only the widget it
        // names.
        SettingsRow("Remove " + widgetName(id as Int), null, WidgetRemoveAction(activity, id).onClick())
    }
}

/** "Focus and privacy": focus mode, screen time, hidden apps, PIN, biometric unlock. */
@Composable
fun focusRows(settings: LauncherSettings, activity: MainActivity) {
    // Kind 5 receives the Focus Mode switch's new value.
    SettingsSwitch("Focus Mode", settings.focusMode, "Show only apps in the Work folder, plus phone and settings", MainActionHandler(activity, 5).onChange())
    SettingsRow("Screen time and app limits", null, NavigationAction(activity, 10))
    // The count is the size of hiddenApps; with three keys, it reads "3 hidden".
    SettingsRow("Hidden apps", "${settings.hiddenApps.size} hidden. Hold an app to hide it.", NavigationAction(activity, 11))
    SettingsRow(if (settings.pinHash.isEmpty()) "Set a PIN" else "Change PIN", null, ref(activity, "changePin", 15))
    // Kind 6 receives the biometric switch's new value.
    SettingsSwitch("Unlock hidden apps with fingerprint or face", settings.biometricUnlock, null, MainActionHandler(activity, 6).onChange())
}

/** "Theme": a chip per theme, Switch at sunset and Material You. */
@Composable
fun themeRows(settings: LauncherSettings, activity: MainActivity) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // FlowRow moves chips to a new line when the width runs out.
    FlowRow(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (mode in ThemeMode.ENTRIES) {
            // The selected chip is the mode equal to settings.theme. ActionRunner kind 6 carries
            // that chip's mode, and selected labels are black on the accent colour.
            FilterChip(mode == settings.theme, ActionRunner(activity, 6, mode).onClick(), { Text(mode.title) },
                colors = FilterChipDefaults.filterChipColors(labelColor = color(style.textColor), selectedContainerColor = color(style.accentColor), selectedLabelColor = Color.Black))
        }
    }
    // Copying to a local lets the null check smart-cast, so place.name below reads the same value
    // that was checked.
    val place = settings.place
    val text = if (place == null) "Light from 06:00 to 18:00, your theme after. Set a city below for real sunset times."
        else "Light while the sun is up in ${place.name}, your theme after sunset"
    // Kind 2 receives the sunset switch's new value. The subtitle above depends on whether a place
    // is set.
    SettingsSwitch("Switch at sunset", settings.autoSunset, text, MainActionHandler(activity, 2).onChange())
    // The Material You row appears only on API 31 and higher, where wallpaper-based colours are
    // available.
    if (Build.VERSION.SDK_INT >= 31) {
        SettingsSwitch("Material You colours", settings.materialYou, "Menus and dialogs use your wallpaper colours instead of Aurora's", MainActionHandler(activity, 3).onChange())
    }
}

/** "Look": one choice per look. */
@Composable
fun lookRows(settings: LauncherSettings, activity: MainActivity) {
    // Each choice is marked when it equals settings.look. ActionRunner kind 7 carries that look.
    for (look in Look.VALUES) renderLookChoice(look, look == settings.look, ActionRunner(activity, 7, look).onClick())
}

/** "Weather and sunset": city, approximate location, forget the city. */
@Composable
fun weatherRows(settings: LauncherSettings, activity: MainActivity) {
    // Shows the saved place's name, or "Not set" when there is none.
    SettingsRow("City", settings.place?.name ?: "Not set", ref(activity, "chooseCity", 13))
    SettingsRow("Use my approximate location", "Found once, then saved", ref(activity, "useMyLocation", 14))
    // The Forget row appears only while a place is saved. NavigationAction kind 9 runs it.
    if (settings.place != null) SettingsRow("Forget my city", null, NavigationAction(activity, 9))
}

/** "Icons": pack, shape, size slider, label colour, app names; a row opens picker's choice. */
@Composable
fun iconRows(summary: String?, settings: LauncherSettings, activity: MainActivity, packs: List<*>?, picker: MutableState<IconPicker?>) {
    val style = LauncherStyles.LocalLauncherStyle.current
    // A found pack label wins. Otherwise an empty scanned list adds the "none installed" note,
    // while an unscanned null list does not.
    SummaryRow("Icon pack", summary ?: if (packs != null && packs.isEmpty()) "Each app's own icon. No icon packs are installed." else "Each app's own icon") { picker.value = IconPicker.Pack }
    // When the look's spec fixes a shape, the row is a plain summary without a click.
    if (LookSpecs.forLook(settings.look).iconShape == null) {
        SummaryRow("Icon shape", settings.iconShape.displayName) { picker.value = IconPicker.Shape }
    } else {
        SummaryRow("Icon shape", "Set by the ${settings.look.displayName} look. Choose the Aurora look to pick your own.")
    }
    // The slider appears only when the current look leaves icon size open.
    if (LookSpecs.forLook(settings.look).iconSize == null) {
        // Drags change only this local state. Keyed on settings.iconSize, it resets to the saved
        // size whenever that value changes.
        val size = remember(settings.iconSize) { mutableFloatStateOf(settings.iconSize.toFloat()) }
        // The slider range uses the setting's first and last values as floats.
        val range = LauncherSettings.iconSizeRange
        // The label follows the dragged value, not the saved one.
        Text("Icon size ${roundFloatToInt(size.floatValue)}", Modifier.padding(start = 20.dp, end = 20.dp, top = 8.dp), color = color(style.textColor))
        // SettingsChangeHandler kind 0 writes each step into size. ActionRunner kind 5 holds the
        // same state and runs once, when the drag ends.
        Slider(size.floatValue, SettingsChangeHandler(size, 0) as (Float) -> Unit, Modifier.padding(horizontal = 20.dp),
            valueRange = range.first.toFloat()..range.last.toFloat(), onValueChangeFinished = ActionRunner(activity, 5, size).onClick(),
            colors = SliderDefaults.colors(thumbColor = color(style.accentColor), activeTrackColor = color(style.accentColor)))
    }
    // Setting picker to Colour makes iconPackDialogHandler show the label colour choice.
    SummaryRow("Label colour", settings.labelColor.displayName) { picker.value = IconPicker.Colour }
    // Kind 1 receives the label switch's new value.
    SettingsSwitch("Show app names on the home screen", settings.showLabels, null, MainActionHandler(activity, 1).onChange())
}

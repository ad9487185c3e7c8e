/*
 * Lays out the launcher settings page: a fixed header, then a scrolling column that stacks every
 * settings section in a set order. The sections are drawn by helpers from app.widgets,
 * app.home.ui, app.ui2 and SettingsSections. The state's settings are read here and passed down,
 * and each row writes its changes back through handlers built on the activity objects passed in.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.SwitchHolder
import app.home.ui.renderThemeSection
import app.launcher.actions.AboutContentLambda
import app.launcher.actions.NavigationAction
import app.launcher2.HomeUiState
import app.settings.SetupState
import app.ui2.GesturesSettings
import app.ui2.SettingsSection
import app.widgets.iconSection
import app.widgets.permissionRow
import app.widgets.sectionHeader
import app.widgets.lookSection
import ke.co.primegramx.launcher.MainActivity

/**
 * The Settings page: a header whose Close goes home, then one scrolling column of sections in a
 * fixed order. The section bodies are in SettingsSections.kt.
 * iconPacks is the context holder the icon-pack scan reads;
 * widgetName names a widget id for its Remove row.
 */
@Composable
fun SettingsScreen(
    state: HomeUiState,
    setup: SetupState,
    widgetName: (Int) -> String,
    iconPacks: SwitchHolder,
    activity: MainActivity,
    launcher: MainActivity,
) {
    val settings = state.settings
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        // NavigationAction kind 8 is remembered per activity, so the header gets the same callback
        // on every recomposition.
        sectionHeader("Launcher settings", remember(activity) { NavigationAction(activity, 8) })
        // Weight gives the scrolling column all the height below the header, so the header stays
        // put while the sections scroll.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            SettingsSection("Set up") { setupRows(setup, activity) }
            // The lambda is remembered per launcher, so permissionRow keeps one instance across
            // recompositions.
            permissionRow(remember(launcher) { { address: String -> launcher.openUrl(address) } })
            renderThemeSection(settings, launcher)
            lookSection(settings, launcher)
            iconSection(settings, iconPacks, launcher)
            // Gestures also get the full app list, so actions can be bound to apps.
            GesturesSettings(settings, state.allApps, launcher)
            SettingsSection("Widgets") { widgetRows(settings, launcher, widgetName) }
            SettingsSection("Weather and sunset") { weatherRows(settings, launcher) }
            SettingsSection("Focus and privacy") { focusRows(settings, activity) }
            // The About body is invoked directly, with the current composer and change flags of 0.
            SettingsSection("About") { AboutContentLambda(launcher, 1).invoke(currentComposer, 0) }
            // The spacer leaves room after the last section, at the end of the scroll.
            Spacer(Modifier.height(32.dp))
        }
    }
}

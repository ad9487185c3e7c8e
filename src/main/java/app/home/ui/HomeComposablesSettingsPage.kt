// The theme section of the Settings page (HomeComposablesKt part that needs MainActivity).
@file:JvmName("HomeComposablesKt")
@file:JvmMultifileClass

package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.launcher.LauncherSettings
import app.settings.WeatherSettingsContent
import app.ui2.SettingsSection
import ke.co.primegramx.launcher.MainActivity

/** "Theme": the theme chips, Switch at sunset and Material You (WeatherSettingsContent kind 0). */
@Composable
fun renderTextButton(settings: LauncherSettings, activity: MainActivity) {
    SettingsSection("Theme") { WeatherSettingsContent(settings, activity, 0).invoke(currentComposer, 0) }
}

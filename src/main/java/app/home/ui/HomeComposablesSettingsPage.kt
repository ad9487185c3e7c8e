// The theme section of the Settings page (HomeComposablesKt part that needs MainActivity).
@file:JvmName("HomeComposablesKt")
@file:JvmMultifileClass

package app.home.ui

import androidx.compose.runtime.Composable
import app.launcher.LauncherSettings
import components.themeRows
import app.ui2.SettingsSection
import ke.co.primegramx.launcher.MainActivity

/** "Theme": the theme chips, Switch at sunset and Material You (components.themeRows). */
@Composable
fun renderThemeSection(settings: LauncherSettings, activity: MainActivity) {
    // settings and activity pass straight through to themeRows. This function adds only the
    // section heading and its container.
    SettingsSection("Theme") { themeRows(settings, activity) }
}

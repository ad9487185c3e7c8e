/*
 * Tests pieces of the settings screen on their own, outside MainActivity. The icon pack scan reads
 * packages from resolve infos registered on the shadow package manager. SettingsChangeHandler is
 * checked as both a slider callback and a settings reducer. SettingsSwitch and ShortcutListContent
 * are composed into a bare ComponentActivity inside AuroraTheme and tapped through the Compose
 * rule. Lambda classes are cast or invoked directly, so each test reaches one handler or
 * composable without the screen around it.
 */
package app.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.core.SwitchHolder
import app.launcher.IconPackInfo
import app.launcher.IconPackScanner
import android.content.ComponentName
import android.os.Process
import app.launcher.GestureBinding
import app.launcher.ActionType
import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher.LauncherSettings
import app.launcher.Gesture
import app.launcher.copy
import app.launcher.ThemeMode
import app.theme.AuroraTheme
import app.ui2.SettingsSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Registers an activity of the given package as an answer to a bare intent with this action,
     * which is how the scanner finds theme packs.
     */
    private fun answer(action: String, pkg: String, label: String) {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Theme"; applicationInfo = app } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(action), info)
    }

    @Test fun iconPackScannerListsEachThemePackOnceSortedByLabel() = runBlocking {
        answer("org.adw.launcher.THEMES", "com.zeta.icons", "Zeta icons")
        // The zeta pack answers two actions, so the scan must drop the duplicate package.
        answer("com.novalauncher.THEME", "com.zeta.icons", "Zeta icons")
        answer("com.gau.go.launcherex.theme", "com.alpha.icons", "alpha icons")
        @Suppress("UNCHECKED_CAST")
        val scan = IconPackScanner(SwitchHolder(context, 2), null) as suspend CoroutineScope.() -> Any?
        val packs = scan(this)
        // alpha icons comes before Zeta icons even though lowercase sorts after uppercase in a
        // plain comparison, so the sort ignores case.
        assertEquals(listOf(IconPackInfo("com.alpha.icons", "alpha icons"), IconPackInfo("com.zeta.icons", "Zeta icons")), packs)
    }

    @Test fun iconSizeSliderStoresTheValueAndTheReducerWritesItRounded() {
        val size = mutableFloatStateOf(56f)
        // Mode 0 is the slider callback, which stores the raw 61.6 in the float state.
        SettingsChangeHandler(size, 0).invoke(61.6f)
        // Mode 1 is the reducer, which copies the settings and writes the stored size.
        val written = SettingsChangeHandler(size, 1).invoke(LauncherSettings()) as LauncherSettings
        // 61.6 is rounded to 62, not cut down to 61.
        assertEquals(62, written.iconSize)
        // Fields other than iconSize keep their defaults.
        assertEquals(LauncherSettings().theme, written.theme)
    }

    @Test fun switchRowReportsTheFlippedValue() {
        var focus by mutableStateOf(false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The switch reports the flipped value through its callback, which sets the local
            // state the assertion reads.
            AuroraTheme(ThemeMode.Aurora, LauncherSettings()) { SettingsSwitch("Focus Mode", focus, null) { focus = it } }
        }
        rule.onNodeWithText("Focus Mode").performClick()
        rule.waitForIdle()
        assertTrue(focus)
    }

    @Test fun gestureRowNamesTheBoundAppAndOpensItsChoice() {
        val maps = AppInfo("m/.Maps#0", "Maps", ComponentName("m", "m.Maps"), Process.myUserHandle(), false, AppCategory.Other, 0)
        // SwipeDown is bound to open Maps by its app key, so the row must find the app by key to
        // show its label.
        val settings = LauncherSettings().let { it.copy(gestures = it.gestures + (Gesture.SwipeDown to GestureBinding(ActionType.OpenApp, maps.key))) }
        val editing = mutableStateOf<Gesture?>(null)
        val choosingApp = mutableStateOf(true)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AuroraTheme(ThemeMode.Aurora, settings) {
                // The content lambda is invoked by hand with the current composer and 0, inside a
                // Column that lays out its rows.
                androidx.compose.foundation.layout.Column { ShortcutListContent(settings, listOf(maps), editing, choosingApp).invoke(androidx.compose.runtime.currentComposer, 0) }
            }
        }
        // The row's text names the bound app as Open Maps.
        rule.onNodeWithText("Open Maps").performClick()
        rule.waitForIdle()
        assertEquals(Gesture.SwipeDown, editing.value)
        // Tapping the row marks SwipeDown as the gesture being edited and turns app choosing off,
        // so the action choice shows first.
        assertEquals(false, choosingApp.value)
    }
}

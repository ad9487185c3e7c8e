/*
 * End-to-end Robolectric tests of the long-press menu on a drawer app: moving the app to a folder,
 * and listing and starting its shortcuts. Each test installs a launcher app, starts MainActivity,
 * and waits through idleUntil until the view model lists the app. It then opens the drawer page
 * and drives the Compose UI by text. ManifestShortcuts replaces Robolectric's LauncherApps shadow,
 * so shortcut queries return the test's list and a started shortcut is recorded in shared
 * companion state.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.UserHandle
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.AuroraApp
import ke.co.primegramx.launcher.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppMenuRunTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: AuroraApp = ApplicationProvider.getApplicationContext()

    /**
     * Settings outlive a test within one process, so each test starts from defaults; otherwise a
     * folder choice from another test could already apply.
     */
    @Before
    fun clearSettings() = clearStoredSettings()

    @Test
    fun holdingAnAppMovesItToAFolder() {
        installLauncherApp("com.note")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.homeViewModel.state.value.apps.size == 1 }
        activity.navigateTo(LauncherPage.Drawer)
        rule.onNode(hasText("com.note") and hasClickAction()).performTouchInput { longClick() }
        rule.onNode(hasText("Move to folder")).performClick()
        rule.onNode(hasText("Finance")).performClick()
        idleUntil { (activity.homeViewModel.state.value.apps.first() as AppInfo).category == AppCategory.Finance }
        rule.waitUntilExactlyOneExists(hasText("Finance"), 5_000)
    }

    @Test
    @Config(shadows = [ManifestShortcuts::class])
    fun aShortcutInTheMenuStarts() {
        installLauncherApp("com.note")
        // Grants shortcut host permission, which LauncherApps requires before it answers shortcut
        // queries.
        shadowOf(app.getSystemService(LauncherApps::class.java)).setHasShortcutHostPermission(true)
        // Five shortcuts ranked 1 to 5, all tied to com.note's main activity, so the package
        // filter in ManifestShortcuts returns every one.
        ManifestShortcuts.shortcuts = (1..5).map { ShortcutInfo.Builder(app, "s$it").setShortLabel("Note $it").setRank(it).setIntent(Intent(Intent.ACTION_VIEW))
            .setActivity(ComponentName("com.note", "com.note.Main")).build() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.homeViewModel.state.value.apps.size == 1 }
        activity.navigateTo(LauncherPage.Drawer)
        rule.onNode(hasText("com.note")).performTouchInput { longClick() }
        // Note 4 shown while Note 5 is absent means the menu lists only the first four shortcuts
        // by rank.
        rule.waitUntilExactlyOneExists(hasText("Note 4"), 5_000)
        rule.onNode(hasText("Note 5")).assertDoesNotExist()
        rule.onNode(hasText("Note 2")).performClick()
        // started is volatile and set in startShortcut, so this poll sees the id of the shortcut
        // the click started.
        idleUntil { ManifestShortcuts.started == "s2" }
    }
}

/**
 * LauncherApps whose shortcut query answers the given shortcuts of the queried app (Robolectric's refuses queries for manifest shortcuts),
 * records a started one and starts an app's main activity as the system does (Robolectric's drops it).
 */
@Implements(LauncherApps::class)
class ManifestShortcuts : ShadowLauncherApps() {
    /**
     * Filters on the query's private mPackage field, read by reflection. Because it compares with
     * ==, a shortcut with no activity matches only a query with no package.
     */
    @Implementation
    override fun getShortcuts(query: LauncherApps.ShortcutQuery, user: UserHandle): List<ShortcutInfo> =
        shortcuts.filter { it.activity?.packageName == ReflectionHelpers.getField(query, "mPackage") }

    @Implementation
    protected fun startMainActivity(component: ComponentName, user: UserHandle, bounds: Rect?, options: Bundle?) = RuntimeEnvironment.getApplication()
        .startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    @Implementation
    override fun startShortcut(shortcut: ShortcutInfo, bounds: Rect?, options: Bundle?) {
        started = shortcut.id
    }

    companion object {
        var shortcuts = emptyList<ShortcutInfo>()
        @Volatile var started: String? = null
    }
}

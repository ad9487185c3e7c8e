package app.launcher

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.os.Process
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.launcher.home.readHomeItems
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.AuroraApp
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppMenuRunTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: AuroraApp = ApplicationProvider.getApplicationContext()

    @Before
    fun clearSettings() = clearStoredSettings()

    @Test
    fun holdingAnAppAddsItToHomeAndMovesItToAFolder() {
        val info = ActivityInfo().apply { packageName = "com.note"; name = "com.note.Main"; applicationInfo = ApplicationInfo().apply { packageName = "com.note" } }
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(),
            ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, app),
                ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(info, IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle()))))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.homeViewModel.state.value.apps.size == 1 }
        val key = (activity.homeViewModel.state.value.apps.first() as AppInfo).key
        activity.navigateTo(LauncherPage.Drawer)
        rule.onNode(hasText("com.note")).performTouchInput { longClick() }
        rule.onNode(hasText("Add to home")).performClick()
        val home = { runBlocking(Dispatchers.IO) { readHomeItems(app.container().database.homeItemsDao()).map { it.appKey } } }
        idleUntil { key in home() }
        rule.onNode(hasText("com.note") and hasClickAction()).performTouchInput { longClick() }
        rule.onNode(hasText("Move to folder")).performClick()
        rule.onNode(hasText("Finance")).performClick()
        idleUntil { (activity.homeViewModel.state.value.apps.first() as AppInfo).category == AppCategory.Finance }
        rule.waitUntilExactlyOneExists(hasText("Finance"), 5_000)
    }
}

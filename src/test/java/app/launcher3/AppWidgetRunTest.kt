/*
 * Runs MainActivity against Robolectric's app widget manager and host, shadowed here so the
 * activity's profile-aware bind call and the provider setup screen work and freed ids can be
 * counted. Tests install providers on the manager shadow and set the next id the host hands out.
 * They then open the picker, pick a provider, and answer the bind and setup activities with
 * receiveResult. Results are read from three places: the appWidgets list in the view model's
 * settings, the AppWidgetHostViews in the window, and the ids the host freed. Those freed ids live
 * in a shared list cleared before each test.
 */
package app.launcher3

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.UserHandle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.launcher.clearStoredSettings
import app.launcher.idleUntil
import app.launcher.widgetProvider
import app.launcher2.LauncherPage
import ke.co.primegramx.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetHost
import org.robolectric.shadows.ShadowAppWidgetManager

/** Android app widgets from the running app, with providers installed through Robolectric's AppWidgetManager. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppWidgetRunTest.Manager::class, AppWidgetRunTest.Host::class])
class AppWidgetRunTest {
    /** Robolectric's manager, also taking the bind call with a profile (the one PickerHandler makes). */
    @Implements(AppWidgetManager::class)
    class Manager : ShadowAppWidgetManager() {
        /**
         * Ignores the profile and delegates to the shadow's own three-argument bind, so the
         * shadow's allow setting decides the result.
         */
        @Implementation
        protected fun bindAppWidgetIdIfAllowed(id: Int, user: UserHandle?, provider: ComponentName, options: Bundle?) =
            bindAppWidgetIdIfAllowed(id, provider, options)
    }

    /** Robolectric's host, recording freed ids and starting a provider's setup screen as the system does. */
    @Implements(AppWidgetHost::class)
    class Host : ShadowAppWidgetHost() {
        /**
         * Ids are only recorded, never released, so a test can assert which ids were freed and in
         * what order.
         */
        @Implementation protected fun deleteAppWidgetId(id: Int) { deleted += id }
        @Implementation
        protected fun startAppWidgetConfigureActivityForResult(activity: Activity, id: Int, flags: Int, requestCode: Int, options: Bundle?) {
            // The configure component comes from the provider bound to this id, so the id must
            // already be bound when setup starts.
            val setup = AppWidgetManager.getInstance(activity).getAppWidgetInfo(id).configure
            activity.startActivityForResult(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(setup).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), requestCode)
        }
        /**
         * Shared by every Host instance, including the one behind a recreated activity, and
         * cleared in setUp.
         */
        companion object { val deleted = mutableListOf<Int>() }
    }

    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val widgets: Manager get() = Shadow.extract(AppWidgetManager.getInstance(app))

    @Before fun setUp() { clearStoredSettings(); Host.deleted.clear() }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun widgetIds(activity: MainActivity) = activity.homeViewModel.state.value.settings.appWidgets
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Opens the picker as the home menu and Settings do, with the next id the host hands out, and picks label. */
    private fun pick(activity: MainActivity, label: String, id: Int) {
        // The id is set before addWidget so that the picker's allocation returns exactly this id.
        Shadow.extract<Host>(activity.appContainer.widgetHost().appWidgetHost).setAppWidgetIdToAllocate(id)
        activity.addWidget()
        idleUntil(rule::waitForIdle) { shown(label) }
        rule.onNodeWithText(label).performClick()
        rule.waitForIdle()
    }

    /**
     * Walks the view tree depth first and collects every AppWidgetHostView.
     */
    private fun hostViews(view: View): List<AppWidgetHostView> = when (view) {
        is AppWidgetHostView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { hostViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun pickerListsProvidersByLabelAndPickingBindsRunsTheSetupAndAddsAPageShowingTheWidget() {
        widgets.addInstalledProvider(widgetProvider("Weather clock", setup = true))
        widgets.addInstalledProvider(widgetProvider("Agenda", setup = false))
        widgets.setAllowedToBindAppWidgets(true)
        val activity = start()
        Shadow.extract<Host>(activity.appContainer.widgetHost().appWidgetHost).setAppWidgetIdToAllocate(5)
        activity.addWidget()
        idleUntil(rule::waitForIdle) { shown("Agenda") }
        val labels = rule.onAllNodes(hasText("Agenda") or hasText("Weather clock")).fetchSemanticsNodes()
        // Providers are listed by label, with Agenda before Weather clock.
        assertEquals(listOf("Agenda", "Weather clock"), labels.map { it.config[SemanticsProperties.Text].first().text })
        rule.onNodeWithText("Weather clock").performClick()
        rule.waitForIdle()
        val setup = shadowOf(activity).nextStartedActivityForResult
        // Weather clock has a setup screen and binding is allowed, so picking goes straight to
        // setup, started with request code 42.
        assertEquals(42, setup.requestCode)
        shadowOf(activity).receiveResult(setup.intent, Activity.RESULT_OK, Intent())
        idleUntil(rule::waitForIdle) { widgetIds(activity) == listOf(5) }
        // Index 5 is the sixth and last page, the one the new widget added.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(5)
        rule.waitForIdle()
        rule.onNode(hasContentDescription("Widget 6 of 6")).assertExists()
        assertEquals(listOf(5), hostViews(activity.window.decorView).map { it.appWidgetId })
        // A successful add frees no id.
        assertEquals(emptyList<Int>(), Host.deleted)
    }

    @Test fun removingAWidgetFromItsPageOrFromSettingsTakesThePageAwayAndFreesTheId() {
        widgets.addInstalledProvider(widgetProvider("Agenda", setup = false))
        widgets.setAllowedToBindAppWidgets(true)
        val activity = start()
        pick(activity, "Agenda", 5)
        idleUntil(rule::waitForIdle) { widgetIds(activity) == listOf(5) }
        pick(activity, "Agenda", 6)
        idleUntil(rule::waitForIdle) { widgetIds(activity) == listOf(5, 6) }
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(5)
        rule.waitForIdle()
        // Removing from the page shown, which holds id 5, frees that id and leaves 6.
        rule.onNodeWithText("Remove").performClick()
        idleUntil(rule::waitForIdle) { widgetIds(activity) == listOf(6) }
        activity.navigateTo(LauncherPage.Settings)
        rule.waitForIdle()
        rule.onNodeWithText("Remove Agenda").performScrollTo().performClick()
        idleUntil(rule::waitForIdle) { widgetIds(activity).isEmpty() }
        // Ids are freed in the order removed: 5 from its page, then 6 from Settings.
        assertEquals(listOf(5, 6), Host.deleted)
    }

    @Test fun aRefusedBindOrSetupReleasesTheIdAndAddsNoPage() {
        val clock = widgetProvider("Weather clock", setup = true)
        widgets.addInstalledProvider(clock)
        // Binding is not allowed in this test, so picking starts the system bind prompt with
        // request code 41 instead of binding directly.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        pick(controller.get(), "Weather clock", 7)
        val bind = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(listOf(41, AppWidgetManager.ACTION_APPWIDGET_BIND), listOf(bind.requestCode, bind.intent.action))
        val activity = controller.recreate().get() // the pending id outlives the activity behind the bind prompt
        // Cancelling the bind prompt frees 7, even though the activity that asked for it has been
        // recreated.
        shadowOf(activity).receiveResult(bind.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(7), Host.deleted)
        pick(activity, "Weather clock", 8)
        val allowed = shadowOf(activity).nextStartedActivityForResult
        widgets.bindAppWidgetId(8, clock.provider) // the user allows it: the system binds
        shadowOf(activity).receiveResult(allowed.intent, Activity.RESULT_OK, Intent())
        val setup = shadowOf(activity).nextStartedActivityForResult
        assertEquals(42, setup.requestCode)
        // The bind was allowed but the setup screen was cancelled, so 8 is freed too.
        shadowOf(activity).receiveResult(setup.intent, Activity.RESULT_CANCELED, null)
        rule.waitForIdle()
        assertEquals(listOf(7, 8), Host.deleted)
        // No id is left pending and no widget page was added.
        assertEquals(listOf(0, 0), listOf(activity.widgetFlow.pendingWidget, widgetIds(activity).size))
    }
}

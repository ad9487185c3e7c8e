/*
 * Tests AppWidgetSetup against a WidgetHost whose inner AppWidgetHost is swapped by reflection for
 * one that records deleted widget ids instead of releasing them. The setup's two callbacks collect
 * the ids it adds and the messages it shows, so each test checks only these three lists and the
 * pendingWidget field. Together the tests pin down the outcomes of a pending id: cancelled, bound
 * and added, or unbound and released.
 */
package app.launcher3

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppWidgetSetupTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val deleted = mutableListOf<Int>()
    private val added = mutableListOf<Any?>()
    private val messages = mutableListOf<Any?>()
    /**
     * The field is replaced after construction, so every deleteAppWidgetId the setup makes through
     * the host lands in deleted rather than in the platform.
     */
    private val host = WidgetHost(context).also {
        WidgetHost::class.java.getField("appWidgetHost").apply { isAccessible = true }
            .set(it, object : AppWidgetHost(context, 16725) {
                override fun deleteAppWidgetId(appWidgetId: Int) { deleted += appWidgetId }
            })
    }
    /**
     * The first callback receives each widget id that gets placed, and the second receives each
     * message shown to the user.
     */
    private val setup = AppWidgetSetup(null, host, { id: Any? -> added += id }, { message: Any? -> messages += message })

    @Test fun cancelReleasesThePendingWidgetIdOnce() {
        setup.pendingWidget = 7
        setup.cancel()
        // The second cancel finds pendingWidget already 0, so it must not delete anything again.
        setup.cancel()
        assertEquals(listOf(7), deleted)
        assertEquals(0, setup.pendingWidget)
    }

    @Test fun anOptionalSetupStepIsSkippedAndAnUnboundIdIsReleasedWithAMessage() {
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(context, "widgets.Clock")
            configure = ComponentName(context, "widgets.ClockSetup")
            // Configuration is marked optional, so a bound widget with a configure activity is
            // added at once instead of waiting for that step.
            widgetFeatures = AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL
        }
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(3, info)
        setup.pendingWidget = 3
        setup.onBound()
        // Id 4 was never bound on the shadow manager, so onBound takes the failure branch for it.
        setup.pendingWidget = 4
        setup.onBound()
        assertEquals(listOf<Any?>(3), added)
        assertEquals(listOf(4), deleted)
        assertEquals(listOf<Any?>("This widget can't be added"), messages)
    }
}

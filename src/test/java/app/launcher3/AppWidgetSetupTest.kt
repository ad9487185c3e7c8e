package app.launcher3

import android.appwidget.AppWidgetHost
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppWidgetSetupTest {
    @Test fun cancelReleasesThePendingWidgetIdOnce() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val deleted = mutableListOf<Int>()
        val host = WidgetHost(context)
        WidgetHost::class.java.getField("appWidgetHost").apply { isAccessible = true }
            .set(host, object : AppWidgetHost(context, 16725) {
                override fun deleteAppWidgetId(appWidgetId: Int) { deleted += appWidgetId }
            })
        val setup = AppWidgetSetup(null, host, { _: Any? -> }, { _: Any? -> })
        setup.pendingWidget = 7
        setup.cancel()
        setup.cancel()
        assertEquals(listOf(7), deleted)
        assertEquals(0, setup.pendingWidget)
    }
}

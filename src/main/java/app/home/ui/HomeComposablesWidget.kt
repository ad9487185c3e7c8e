// The widget stack's page for one added Android app widget (WidgetPagerLambda's WidgetPage): the
// host view made by WidgetHost.appWidgetHost inside an AndroidView, told its box size in dp.
@file:JvmName("HomeComposablesKt")
@file:JvmMultifileClass

package app.home.ui

import android.appwidget.AppWidgetHostView
import android.os.Bundle
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.launcher3.WidgetHost

/** Hosts app widget widgetId at its box size; a widget whose view can't be made shows a line instead. */
@Composable
fun WidgetPageContent(widgetId: Int, widgetHost: WidgetHost) {
    val context = LocalContext.current
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // maxWidth and maxHeight are Dp values, and toInt truncates them to whole dp: 180.7 dp
        // becomes 180.
        val width = maxWidth.value.toInt()
        val height = maxHeight.value.toInt()
        // key(widgetId) gives each widget id its own remembered view, so a different id builds a
        // new host view instead of reusing the old one.
        key(widgetId) {
            // The view is remembered per context, so it is created once and survives
            // recompositions and size changes.
            val view: AppWidgetHostView? = remember(context) {
                val info = widgetHost.appWidgetManager.getAppWidgetInfo(widgetId)
                // A missing provider info and an exception thrown by createView both give null,
                // which shows the fallback text.
                if (info == null) null else runCatching { widgetHost.appWidgetHost.createView(context, widgetId, info) }.getOrNull()
            }
            if (view == null) {
                Text("This widget isn't available")
            } else {
                // update runs after the view is made and again on recomposition. It passes the
                // same width and height as both minimum and maximum, so the widget is given one
                // exact size.
                AndroidView({ view }, Modifier.fillMaxSize(), update = { it.updateAppWidgetSize(Bundle(), width, height, width, height) })
            }
        }
    }
}

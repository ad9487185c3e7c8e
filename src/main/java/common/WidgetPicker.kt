package common

import android.appwidget.AppWidgetProviderInfo
import androidx.compose.runtime.Composable
import app.launcher3.LazyFactory
import app.launcher3.WidgetHost

/** MainActivity's widget-picker overlay: the picker of app.launcher3.LazyFactory. */
@Composable
fun WidgetPicker(host: WidgetHost, onPick: (AppWidgetProviderInfo) -> Unit, onDismiss: () -> Unit) =
    LazyFactory.create(host, onPick, onDismiss)

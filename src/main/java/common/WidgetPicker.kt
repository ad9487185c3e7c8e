package common

import android.appwidget.AppWidgetProviderInfo
import androidx.compose.runtime.Composable
import app.launcher3.WidgetPickerDialog
import app.launcher3.WidgetHost

/** MainActivity's widget-picker overlay: the picker of app.launcher3.WidgetPickerDialog. */
@Composable
fun WidgetPicker(host: WidgetHost, onPick: (AppWidgetProviderInfo) -> Unit, onDismiss: () -> Unit) =
    WidgetPickerDialog.create(host, onPick, onDismiss)

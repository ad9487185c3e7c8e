package app.launcher3

import android.content.Context
import android.appwidget.AppWidgetProviderInfo
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetProviderLister(
    private val context: Context,
    private val source: WidgetHost
) {
    suspend fun load(result: ProduceStateScope<List<Pair<AppWidgetProviderInfo, Pair<CharSequence, String>>>>) {
        val pm = context.packageManager
        val ids = withContext(Dispatchers.IO) {
            (InstalledProvidersLoader(source, null) as suspend CoroutineScope.() -> List<AppWidgetProviderInfo>)(this)
        }
        val items = ids.mapTo(mutableListOf()) { info ->
            val appLabel = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(info.provider.packageName, 0)).toString() }
                .getOrDefault(info.provider.packageName)
            // Each entry pairs the provider info with its widget label and app label.
            Pair(info, Pair(info.loadLabel(pm), appLabel))
        }
        result.value = items
    }
}

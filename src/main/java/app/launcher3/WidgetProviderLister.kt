package app.launcher3

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetProviderLister(
    private val context: Context,
    private val source: WidgetSource
) {
    suspend fun load(result: J.o0_2) {
        val pm = context.packageManager
        val ids = withContext(Dispatchers.IO) {
            InstalledProvidersLoader(source).load()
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

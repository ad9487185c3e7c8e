/*
 * Lists installed widget providers on the IO dispatcher and pairs each with its widget label and
 * its owning app's label. The list is then written into a Compose produce-state.
 */
package app.launcher3

import android.content.Context
import android.appwidget.AppWidgetProviderInfo
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetProviderLister(
    private val context: Context,
    private val host: WidgetHost
) {
    suspend fun load(state: ProduceStateScope<List<Pair<AppWidgetProviderInfo, Pair<CharSequence, String>>>>) {
        val pm = context.packageManager
        val providers = withContext(Dispatchers.IO) {
            (InstalledProvidersLoader(host, null) as suspend CoroutineScope.() -> List<AppWidgetProviderInfo>)(this)
        }
        // If the app label lookup fails, for instance because the package is not found, the
        // package name is used as the label instead.
        val items = providers.mapTo(mutableListOf()) { info ->
            val appLabel = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(info.provider.packageName, 0)).toString() }
                .getOrDefault(info.provider.packageName)
            Pair(info, Pair(info.loadLabel(pm), appLabel))
        }
        state.value = items
    }
}

/*
 * A catch step that replaces a read failure with empty preferences. After the catch, the flow ends
 * with that single emission.
 */
package app.launcher

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Merged lambdas; kind 3 is the settings flow's catch handler: a store that can't be read gives
 * empty preferences (so the defaults), any other error is rethrown.
 */
class SettingsReadFallback(val kind: Int, val captured: Any?) {
    suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
        // CancellationException is not an IOException, so cancellation still propagates instead of
        // being turned into defaults.
        if (error !is IOException) {
            throw error
        }
        collector.emit(emptyPreferences())
    }
}

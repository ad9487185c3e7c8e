/*
 * Sets a Compose produced state to an app's shortcut list, loaded on the IO dispatcher when
 * enabled and empty otherwise.
 */
package app.launcher2

import android.content.pm.ShortcutInfo
import androidx.compose.runtime.ProduceStateScope
import app.launcher.AppInfo
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.ShortcutLoader
import kotlinx.coroutines.CoroutineScope

class LoadShortcutsTask(private val enabled: Boolean, private val activity: AppActions, private val app: AppInfo) {
    suspend fun run(scope: ProduceStateScope<List<ShortcutInfo>>) {
        // Unless enabled, the list is set empty and nothing is loaded.
        scope.value = if (enabled) {
            // The cast throws if the given AppActions is not a MainActivity.
            val manager = (activity as MainActivity).appContainer.appListManager
            // ShortcutLoader is cast to the suspend block type withContext expects, and the list
            // it returns becomes the state value.
            @Suppress("UNCHECKED_CAST") withContext(Dispatchers.IO, ShortcutLoader(manager, app, null) as suspend CoroutineScope.() -> List<ShortcutInfo>)
        } else {
            emptyList()
        }
    }
}

package app.launcher3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.launcher.LauncherSettings
import app.launcher.SettingsStoreHolder
import app.launcher.SettingsWriteContinuation
import app.launcher.actions.AppContainer
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that applies one settings transform (a reducer such as IndexStateReducer) to the stored settings. */
class SettingsWriteTask(
    private val container: AppContainer,
    private val transform: (LauncherSettings) -> Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val write = SettingsWriteContinuation(container.settingsStore, transform, null) as suspend (MutablePreferences) -> Unit
        SettingsStoreHolder.getSettingsStore(container.appContext).edit(write)
    }
}

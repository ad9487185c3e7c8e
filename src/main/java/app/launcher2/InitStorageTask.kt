package app.launcher2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.launcher.dataStore

class InitStorageTask(
    private val store: AppViewModel,
    private val request: suspend (MutablePreferences) -> Unit,
) {
    suspend fun run() {
        val settings = store.container.appContext
        // All changes made by request are applied together in one edit.
        settings.dataStore.edit { preferences -> request(preferences) }
    }
}

package app.launcher2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.launcher.dataStore

class InitStorageTask(
    private val store: AppViewModel,
    private val request: (MutablePreferences) -> Unit,
) {
    suspend fun run() {
        val settings = store.container.settings
        // All changes made by request are applied together in one edit.
        settings.context.dataStore.edit { preferences -> request(preferences) }
    }
}

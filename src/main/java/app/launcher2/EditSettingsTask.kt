/*
 * Runs a suspending change against the preferences DataStore reached through the view model's
 * container; AppViewModel.dispatch launches it in viewModelScope.
 */
package app.launcher2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.launcher.dataStore

class EditSettingsTask(
    private val viewModel: AppViewModel,
    private val changes: suspend (MutablePreferences) -> Unit,
) {
    suspend fun run() {
        // All changes are applied together in one edit.
        viewModel.container.appContext.dataStore.edit { preferences -> changes(preferences) }
    }
}

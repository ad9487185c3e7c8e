package app.launcher

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking

/** The settings store is one per process under Robolectric, so a test that reads settings clears what others wrote. */
fun clearStoredSettings() = runBlocking<Unit> {
    SettingsStoreHolder.getSettingsStore(ApplicationProvider.getApplicationContext()).edit { it.clear() }
}

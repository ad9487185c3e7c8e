package app.launcher

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The settings store is one per process under Robolectric, so a test that reads settings clears what others wrote. */
fun clearStoredSettings() = runBlocking<Unit> {
    SettingsStoreHolder.getSettingsStore(ApplicationProvider.getApplicationContext()).edit { it.clear() }
}

/**
 * Runs the main looper until the condition holds or 20 s pass (settings, database and PIN work run off it);
 * settle (a compose rule's waitForIdle) runs before the last check.
 */
fun idleUntil(settle: () -> Unit = {}, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    settle()
    assertTrue(condition())
}

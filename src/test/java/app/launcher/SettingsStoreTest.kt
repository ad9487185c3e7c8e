/*
 * Tests how launcher settings are written into a Preferences DataStore and read back as
 * LauncherSettings. writer wraps a change to the current settings as the edit block that DataStore
 * runs. SwitchHolder.readSettings turns stored preferences into settings, filling defaults for
 * missing keys. The tests cover a file round trip, the shared process store, defaults, and how
 * invalid stored values are dropped or clamped.
 */
package app.launcher

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.test.core.app.ApplicationProvider
import app.core.SwitchHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun writer(holder: SwitchHolder, change: (LauncherSettings) -> LauncherSettings) =
        SettingsWriteContinuation(holder, change, null) as suspend (MutablePreferences) -> Unit

    @Test
    fun changeWrittenByTheWriterIsReadBackByAFreshStoreOverTheSameFile() = runBlocking {
        val file = File(context.filesDir, "datastore/roundtrip.preferences_pb")
        val holder = SwitchHolder(context, 2)
        // The first store runs under its own Job, so cancelAndJoin can shut it down before a
        // second store opens the same file; DataStore refuses two active stores for one file.
        val first = Job()
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + first)) { file }.edit(writer(holder) {
            it.copy(theme = ThemeMode.Light, iconShape = IconShape.Teardrop, iconSize = 60, hiddenApps = setOf("a/.A#0"),
                gestures = it.gestures + (Gesture.Pinch to GestureBinding(ActionType.OpenApp, "b/.B#0")),
                folderChoices = mapOf("c/.C#0" to AppCategory.Games), appWidgets = listOf(7, 9), place = Place("Home", 52.5, 13.4))
        })
        first.cancelAndJoin()
        val fresh = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + Job())) { file }
        val read = SwitchHolder.readSettings(holder, fresh.data.first())
        // Gestures are copied from the read value, because the defaults of the other gestures are
        // checked separately below.
        val expected = LauncherSettings().copy(theme = ThemeMode.Light, iconShape = IconShape.Teardrop, iconSize = 60,
            hiddenApps = setOf("a/.A#0"), gestures = read.gestures, folderChoices = mapOf("c/.C#0" to AppCategory.Games),
            appWidgets = listOf(7, 9), place = Place("Home", 52.5, 13.4))
        assertEquals(expected, read)
        assertEquals(GestureBinding(ActionType.OpenApp, "b/.B#0"), read.entryFor(Gesture.Pinch))
        // SwipeLeft was never written, so it keeps its default binding to Search.
        assertEquals(GestureBinding(ActionType.Search, ""), read.entryFor(Gesture.SwipeLeft))
    }

    @Test
    fun newContainerSeesWhatTheSettingsStoreHolds() = runBlocking {
        SettingsStoreHolder.getSettingsStore(context).edit(writer(SwitchHolder(context, 4)) { it.copy(focusMode = true) })
        assertTrue(SwitchHolder(context, 4).flow.first().focusMode)
    }

    @Test
    fun missingKeysGiveTheDefaults() {
        assertEquals(LauncherSettings(), SwitchHolder.readSettings(SwitchHolder(context, 2), emptyPreferences()))
    }

    @Test
    fun readerDropsUnknownGesturesAndFoldersAndClampsSizes() {
        val prefs = mutablePreferencesOf()
        // Pinch keeps everything after its second = as its target, so an = inside a target
        // survives. SwipeUp's unknown action Fly leaves it at its default, AppDrawer.
        prefs[SettingsKeys.gesturesKey] = setOf("Pinch=OpenApp=a/.A#0=x", "DoubleTap=None", "Shake=Search", "SwipeUp=Fly")
        // Only entries whose last part names a category are kept: k=v=Media maps key k, a bare
        // Games maps to itself, and j=Nope is dropped.
        prefs[SettingsKeys.folderChoicesKey] = setOf("k=v=Media", "Games", "j=Nope")
        prefs[SettingsKeys.iconSizeKey] = 200
        prefs[SettingsKeys.widgetHeightKey] = 10
        prefs[SettingsKeys.placeKey] = "north|2.5|Nowhere"
        val read = SwitchHolder.readSettings(SwitchHolder(context, 2), prefs)
        assertEquals(GestureBinding(ActionType.OpenApp, "a/.A#0=x"), read.entryFor(Gesture.Pinch))
        assertEquals(GestureBinding(ActionType.None, ""), read.entryFor(Gesture.DoubleTap))
        assertEquals(GestureBinding(ActionType.AppDrawer, ""), read.entryFor(Gesture.SwipeUp))
        assertEquals(mapOf("k" to AppCategory.Media, "Games" to AppCategory.Games), read.folderChoices)
        // Out-of-range sizes are clamped: 200 comes back as 68 and 10 as 108.
        assertEquals(68, read.iconSize)
        assertEquals(108, read.widgetHeight)
        // The malformed place string reads as no place at all rather than a partial one.
        assertNull(read.place)
    }
}

/*
 * Runs IndexStateReducer on settings whose appWidgets are [3, 5]. Kind 2 with id 8 appends it,
 * giving [3, 5, 8], and kind 0 with id 5 drops it, giving [3].
 */
package app.launcher.actions

import app.launcher.LauncherSettings
import app.launcher.copy
import org.junit.Assert.assertEquals
import org.junit.Test

class IndexStateReducerTest {
    private val settings = LauncherSettings().copy(appWidgets = listOf(3, 5))

    @Test
    fun addKindSentByMainActionHandlerAppendsAndRemoveKindSentByTheRemoversDrops() {
        assertEquals(listOf(3, 5, 8), (IndexStateReducer(8, 2).invoke(settings) as LauncherSettings).appWidgets)
        assertEquals(listOf(3), (IndexStateReducer(5, 0).invoke(settings) as LauncherSettings).appWidgets)
    }
}

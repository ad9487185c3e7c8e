/*
 * Tests the coroutine that turns today's usage, the app list, the limits and the settings into
 * ScreenTimeState rows. Apps are built in AppInfo's pkg/.Name#0 key form, so the hidden set can
 * name one exactly. A single case covers filtering, ordering and the day's total.
 */
package app.screentime

import android.content.ComponentName
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher.LauncherSettings
import app.launcher.copy
import app.launcher.search.SearchResultsLambda
import ke.co.primegramx.launcher.AuroraApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenTimeRowsTest {
    private fun app(pkg: String, name: String = "Main") =
        AppInfo("$pkg/.$name#0", pkg, ComponentName(pkg, ".$name"), Process.myUserHandle(), false, AppCategory.Other, 0)

    @Test
    fun rowsKeepASecondOfUseOrALimitOncePerPackageBusiestFirstAndTheTotalCountsEveryApp() {
        val vm = ScreenTimeViewModel(ApplicationProvider.getApplicationContext<AuroraApp>().container())
        // Package a appears twice, as two activities, but must give only one row.
        val apps = listOf(app("a"), app("a", "Other"), app("b"), app("c"), app("d"), app("h"))
        val usage = TodayUsage(mapOf("a" to 60_000L, "b" to 120_000L, "c" to 999L, "h" to 30_000L), true)
        val settings = LauncherSettings().copy(hiddenApps = setOf("h/.Main#0"))
        @Suppress("UNCHECKED_CAST")
        val rows = SearchResultsLambda(vm, null, 1) as suspend (TodayUsage?, List<AppInfo>, Any?, LauncherSettings) -> ScreenTimeState
        // d has no usage at all but has a 15-minute limit.
        val state = runBlocking { rows(usage, apps, mapOf("d" to 15), settings) }
        // c (under a second) and the hidden h show no row; d shows for its limit; h's time still counts.
        assertEquals(listOf("b" to 120_000L, "a" to 60_000L, "d" to 0L), state.rows.map { it.app.label to it.millis })
        // 60,000 + 120,000 + 999 + 30,000 gives 210,999 ms, so apps left out of the rows still
        // count toward the total.
        assertEquals(210_999L, state.totalTime)
    }
}

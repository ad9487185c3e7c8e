/*
 * Stores 30- and 60-minute limits for packages a.b and c.d, then runs RemoveAppLimitTask for an
 * app whose component is in package a.b. It reads app_limits back on the IO dispatcher. Only c.d's
 * limit may remain, so the task removes limits by the app's package and leaves other packages
 * alone.
 */
package app.launcher2

import android.content.ComponentName
import android.os.Process
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher.data.AppLimitEntity
import app.launcher.data.DatabaseCallable
import ke.co.primegramx.launcher.AuroraApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoveAppLimitTaskTest {
    @Test
    fun removesTheLimitOfTheAppsPackageOnly() {
        val container = ApplicationProvider.getApplicationContext<AuroraApp>().container()
        val limits = container.getDatabase().appLimitDao()
        runBlocking(Dispatchers.IO) {
            DatabaseCallable(limits, 3, AppLimitEntity("a.b", 30)).call()
            DatabaseCallable(limits, 3, AppLimitEntity("c.d", 60)).call()
        }
        val app = AppInfo("a.b/.Main#0", "A", ComponentName("a.b", ".Main"), Process.myUserHandle(), false, AppCategory.Other, 0)
        // runBlocking waits for any coroutine the task starts in this scope, so the removal is
        // done before the table is read.
        runBlocking { RemoveAppLimitTask(AppViewModel(container), app, null).invoke(this) }
        val left = runBlocking(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            DatabaseCallable(limits, 4, RoomSQLiteQuery.acquire("SELECT * FROM app_limits", 0)).call() as List<AppLimitEntity>
        }
        assertEquals(listOf("c.d"), left.map { it.packageName })
    }
}

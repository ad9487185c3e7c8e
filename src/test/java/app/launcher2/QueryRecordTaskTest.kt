package app.launcher2

import android.content.ComponentName
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher.data.DatabaseCallable
import app.launcher.data.HomeItemEntity
import app.launcher.home.readHomeItems
import ke.co.primegramx.launcher.AuroraApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryRecordTaskTest {
    @Test
    fun takesTheAppOffTheHomeGrid() {
        val container = ApplicationProvider.getApplicationContext<AuroraApp>().container()
        val dao = container.getDatabase().homeItemsDao()
        runBlocking(Dispatchers.IO) { DatabaseCallable(dao, 1, listOf(HomeItemEntity("a.b/.Main#0", 0), HomeItemEntity("c.d/.Main#0", 1))).call() }
        val app = AppInfo("a.b/.Main#0", "A", ComponentName("a.b", ".Main"), Process.myUserHandle(), false, AppCategory.values()[0], 0)
        runBlocking { QueryRecordTask(AppViewModel(container), app, null).invoke(this) }
        assertEquals(listOf("c.d/.Main#0"), runBlocking(Dispatchers.IO) { readHomeItems(dao).map { it.appKey } })
    }
}

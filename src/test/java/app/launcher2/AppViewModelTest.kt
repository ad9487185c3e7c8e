/*
 * Checks AppViewModel against the app's real container. A dispatched settings change reaches the
 * state and is stored, so a fresh AppContainer reads it back, and pageState mirrors
 * mutablePageState. A second test seeds the home grid with three keys and removes one package for
 * one user through MultiLambda, polling until the grid shrinks.
 */
package app.launcher2

import app.launcher.idleUntil

import androidx.test.core.app.ApplicationProvider
import app.launcher.actions.AppContainer
import app.launcher.HomeItemsSource
import app.launcher.actions.MultiLambda
import app.launcher.copy
import app.launcher.data.DatabaseCallable
import app.launcher.data.HomeItemEntity
import ke.co.primegramx.launcher.AuroraApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val app: AuroraApp = ApplicationProvider.getApplicationContext()

    @Test
    fun stateCarriesStoredSettingsAndPageStateFollowsMutablePageState() {
        val vm = AppViewModel(app.container())
        vm.dispatch { it.copy(focusMode = true) }
        idleUntil { vm.state.value.isLoaded && vm.state.value.settings.focusMode }
        assertTrue(vm.state.value.isLoaded)
        assertTrue(vm.state.value.settings.focusMode)

        // pageState is read straight after the write with no idling, so it follows
        // mutablePageState at once.
        vm.mutablePageState.value = LauncherPage.Settings
        assertEquals(LauncherPage.Settings, vm.pageState.value)

        assertTrue(runBlocking { AppContainer(app).settingsStore.flow.first().focusMode })
    }

    @Test
    fun removedPackageLeavesTheHomeGridForThatUserOnly() {
        val container = app.container()
        val source = container.homeItemsSource.value as HomeItemsSource
        // The keys are the same package for user 0, the same package for user 10, and a package
        // whose name starts with a.b. Only the first may be removed.
        val keys = listOf("a.b/.Main#0", "a.b/.Main#10", "a.bc/.Main#0")
        runBlocking(Dispatchers.IO) { DatabaseCallable(source.dao, 1, keys.mapIndexed { cell, key -> HomeItemEntity(key, cell) }).call() }
        MultiLambda(0, container).invoke("a.b/", "#0")
        val left = { runBlocking { (source.homeItems.first() as List<HomeItemEntity>).map { it.appKey } } }
        idleUntil { left().size == 2 }
        assertEquals(listOf("a.b/.Main#10", "a.bc/.Main#0"), left().sorted())
    }
}

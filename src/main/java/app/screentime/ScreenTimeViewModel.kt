/*
 * Holds the screen-time page's state. reload reads usage on the IO dispatcher into a flow. combine
 * joins that flow with the app list, the limits flow and the settings, and stateIn keeps the
 * joined ScreenTimeState hot in viewModelScope. setLimit writes or deletes a limit row through
 * Room.
 */
package app.screentime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.CoroutinesRoom
import app.launcher.AppInfo
import app.launcher.LauncherSettings
import app.launcher.actions.AppContainer
import app.launcher.data.AppLimitEntity
import app.launcher.data.DatabaseCallable
import app.launcher.data.appLimits
import app.launcher.search.SearchResultsLambda
import ke.co.primegramx.launcher.AuroraApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * The screen-time page: today's usage (read again by ScreenTimeCoroutine), the apps, the daily
 * limits in app_limits (by package name) and the settings, joined into a ScreenTimeState by
 * SearchResultsLambda kind 1.
 */
class ScreenTimeViewModel(@JvmField val container: AppContainer) : ViewModel() {
    /** Null until the first reload, which shows "Reading today's usage". */
    private val usage = MutableStateFlow<TodayUsage?>(null)

    private val limits: Flow<Any?> = appLimits(container.database)

    /**
     * Eagerly starts collecting at construction. combine emits only once all four flows have a
     * value, so until then state holds the not-loaded ScreenTimeState().
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val state: StateFlow<ScreenTimeState> = combine(
        usage,
        container.appListManager.stateFlow as Flow<List<AppInfo>>,
        limits,
        container.settingsStore.flow,
        SearchResultsLambda(this, null, 1) as suspend (TodayUsage?, List<AppInfo>, Any?, LauncherSettings) -> ScreenTimeState,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, ScreenTimeState())

    /** Reads today's usage again (ScreenTimeCoroutine). */
    suspend fun reload() {
        // The tracker is fetched on the caller's thread; the access check and the query run on IO.
        val tracker = container.usage()
        usage.value = withContext(Dispatchers.IO) {
            val access = tracker.hasAccess()
            // Without access no query is made and the map is empty.
            TodayUsage(if (access) tracker.usageByPackage() else emptyMap(), access)
        }
    }

    /** Sets the app's daily limit, or removes it for null (ScreenTimeLimitCoroutine). Essential apps get none. */
    suspend fun setLimit(app: AppInfo, minutes: Int?) {
        // Essential packages return without any write, so the call has no effect for them.
        if (app.packageName in container.appListManager.essentialPackages) return
        val dao = container.database.appLimitDao()
        // Kind 2 with the package name removes a limit; kind 3 with a new entity sets one.
        val call = if (minutes == null) DatabaseCallable(dao, 2, app.packageName)
        else DatabaseCallable(dao, 3, AppLimitEntity(app.packageName, minutes))
        // true runs the callable inside a transaction, and the call suspends until Room finishes.
        CoroutinesRoom.execute(container.database, true, call)
    }

    companion object {
        @JvmField
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The Application from the creation extras must be an AuroraApp, otherwise the
                // cast throws.
                ScreenTimeViewModel((this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as AuroraApp).container())
            }
        }
    }
}

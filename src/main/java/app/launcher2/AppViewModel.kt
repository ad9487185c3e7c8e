/*
 * Holds the home screen's state for as long as the view model lives. The settings store, the full
 * and visible drawer lists and the home items are merged into one HomeUiState, and the daily
 * limits are read from the database. Both flows are collected eagerly in viewModelScope, so they
 * are current before any screen subscribes. Settings writes go through dispatch, which wraps a
 * transform into an EditSettingsTask; hiding an app is one such transform. Launch failures reach
 * the activity as one-shot messages, and Factory builds instances from the Application's
 * container.
 */
package app.launcher2

import android.graphics.Rect
import android.os.Bundle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.home.ui.storeLaunchCount
import app.launcher.AppInfo
import app.launcher.HomeItemsSource
import app.launcher.LauncherSettings
import app.launcher.SettingsWriteContinuation
import app.launcher.actions.AppContainer
import app.launcher.data.appLimits
import app.launcher.data.HomeItemEntity
import ke.co.primegramx.launcher.AuroraApp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The home view model: the settings and app lists every page shows, the current page, the daily
 * limits, launching apps and the short messages the activity shows.
 */
class AppViewModel(val container: AppContainer) : ViewModel() {
    /**
     * Anyone holding the view model can write the page here; pageState is the same flow, typed
     * read-only.
     */
    val mutablePageState = MutableStateFlow(LauncherPage.Home)
    val pageState: StateFlow<LauncherPage> = mutablePageState

    /**
     * With BUFFERED capacity, showMessage can queue messages while nothing collects. Once the
     * buffer is full, trySend fails and the message is dropped.
     */
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each message to only one collector, so two collectors split the messages
     * rather than both seeing every one.
     */
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    /** Daily limits in minutes by package name, from app_limits. */
    val appLimits: StateFlow<Map<String, Int>> = appLimits(container.database)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /**
     * Essentials are read as a snapshot inside the block rather than combined, so the state picks
     * up a change to them only when one of the four flows emits.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<HomeUiState> = combine(
        container.settingsStore.flow,
        container.drawerApps.apps,
        container.drawerApps.visibleApps,
        (container.homeItemsSource.value as HomeItemsSource).homeItems as Flow<List<HomeItemEntity>>,
    ) { settings, all, shown, homeItems ->
        val essentials = container.drawerApps.essentials.essentialPackages.value
        // The first argument is true here and false in the initial value below, which tells this
        // state apart from the placeholder that stateIn starts with. Essentials keep the order of
        // the visible list, so a hidden essential package is left out. The usage hint shows only
        // while it is not dismissed and usage access is missing.
        HomeUiState(
            true,
            settings,
            homeItems,
            shown,
            all,
            shown.filter { it.packageName in essentials },
            !settings.usageHintDismissed && !container.usage().hasAccess(),
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        HomeUiState(false, LauncherSettings(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false),
    )

    /** Writes the settings that transform makes of the stored ones. */
    fun dispatch(transform: (LauncherSettings) -> LauncherSettings) {
        @Suppress("UNCHECKED_CAST")
        val write = SettingsWriteContinuation(container.settingsStore, transform, null) as suspend (MutablePreferences) -> Unit
        // The write runs later in viewModelScope, so dispatch returns before anything is stored,
        // and the write is cancelled if the view model is cleared first.
        viewModelScope.launch { EditSettingsTask(this@AppViewModel, write).run() }
    }

    fun showMessage(message: String) {
        // Never suspends; the caller is not told when the message is dropped.
        messageChannel.trySend(message)
    }

    /** Puts the app on the first free cell of the home grid. */
    suspend fun pinToHome(app: AppInfo) {
        // Suspends the caller until HomeScreenPinner finishes with viewModelScope.
        HomeScreenPinner(this, app).invoke(viewModelScope)
    }

    fun hideApp(app: AppInfo) {
        // Goes through dispatch like any settings change, so the app is hidden only once that
        // write lands.
        @Suppress("UNCHECKED_CAST")
        dispatch(AppSetUpdater(app, 2) as (LauncherSettings) -> LauncherSettings)
    }

    fun launchApp(app: AppInfo, sourceBounds: Rect?, options: Bundle?) {
        // An exception from startMainActivity becomes a "Couldn't open" message, and no launch
        // count is written.
        runCatching {
            container.appListManager.launcherApps.startMainActivity(app.component, app.user, sourceBounds, options)
            // This runs only after startMainActivity returns. A failure inside the launched
            // coroutine is not caught by the runCatching around it.
            viewModelScope.launch { storeLaunchCount(container.database.launchCountDao(), app.key, System.currentTimeMillis()) }
        }.onFailure { showMessage("Couldn't open ${app.label}") }
    }

    /** Launches the app unless today's use has reached its limit; then onLimitReached gets the limit. */
    suspend fun launchWithinLimit(app: AppInfo, limit: Int, onLimitReached: (Int) -> Unit, bounds: Rect?, options: Bundle?) {
        LaunchWithinLimitTask(this, app, limit, onLimitReached, bounds, options).run()
    }

    companion object {
        /**
         * The Application is read from the creation extras under APPLICATION_KEY and cast to the
         * app's Application class; the cast fails for any other class.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { AppViewModel((this[APPLICATION_KEY] as AuroraApp).container()) }
        }
    }
}

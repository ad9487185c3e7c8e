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
import app.launcher.AppInfo
import app.launcher.LauncherSettings
import app.launcher.SettingsWriteContinuation
import app.launcher.actions.AppContainer
import app.launcher3.StateReducer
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
 * The home view model: the settings and the app lists for every page, the current page, the
 * daily limits, launching apps and the short messages the activity shows.
 */
class AppViewModel(val container: AppContainer) : ViewModel() {
    val mutablePageState = MutableStateFlow(LauncherPage.Home)
    val pageState: StateFlow<LauncherPage> = mutablePageState

    private val messageChannel = Channel<String>(Channel.BUFFERED)
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    val repository = container.appRepository

    /** Daily limits in minutes by app key. */
    val appLimits: StateFlow<Map<String, Int>> = container.limits()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    private val settings: StateFlow<LauncherSettings> = container.settingsStore.flow
        .stateIn(viewModelScope, SharingStarted.Eagerly, LauncherSettings())

    val state: StateFlow<HomeUiState> = combine(
        settings,
        container.iconLoader.allApps,
        container.iconLoader.apps,
        container.homeItems,
    ) { current, all, shown, homeItems ->
        val essentials = container.iconStore.getEssentialPackages()
        HomeUiState(
            true,
            current,
            homeItems,
            shown,
            all,
            shown.filter { it.packageName in essentials },
            !current.usageHintDismissed && !container.usage().hasAccess(),
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        HomeUiState(false, LauncherSettings(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false),
    )

    /** Writes the settings that transform makes of the stored ones. */
    fun dispatch(transform: (LauncherSettings) -> LauncherSettings) {
        val write = SettingsWriteContinuation(container.settingsStore, transform, null)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { InitStorageTask(this@AppViewModel, write as suspend (MutablePreferences) -> Unit).run() }
    }

    fun showMessage(message: String) {
        messageChannel.trySend(message)
    }

    fun refreshWeather(settings: LauncherSettings) {
        viewModelScope.launch { container.weatherCache.refresh(settings.place) }
    }

    /** Puts the app on the first free cell of the home grid. */
    suspend fun update(app: AppInfo) {
        HomeScreenPinner(this, app).invoke(viewModelScope)
    }

    fun hideApp(app: AppInfo) {
        dispatch(AppSetUpdater(app, 2))
    }

    fun launchApp(app: AppInfo, sourceBounds: Rect?, options: Bundle?) {
        runCatching {
            container.iconStore.launcherApps.startMainActivity(app.component, app.user, sourceBounds, options)
        }.onFailure { showMessage("Couldn't open ${app.label}") }
    }

    /** Launches the app unless today's use has reached its limit; then onLimitReached gets the limit. */
    suspend fun launchWithinLimit(app: AppInfo, limit: Int, onLimitReached: (Int) -> Unit, bounds: Rect?, options: Bundle?) {
        CacheAgeCheck(this, app, limit, StateReducer(onLimitReached), bounds, options).run()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { AppViewModel((this[APPLICATION_KEY] as AuroraApp).container()) }
        }
    }
}

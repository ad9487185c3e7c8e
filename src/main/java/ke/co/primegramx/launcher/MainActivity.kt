/*
 * MainActivity hosts the launcher's whole Compose UI and implements the AppActions and
 * WidgetStackActions callbacks that its screens call back into. Navigation is a page value in the
 * home view model. showScreen writes it, and HomeContent reads it to draw the home screen, the
 * page above it and at most one overlay dialog. statusState is filled by refreshStatus, and
 * setOverlay and OverlayContent share overlayState. onCreate must build widgetFlow before any
 * widget result or state save reads it. Widget binding results come back through onActivityResult,
 * and onStart and onStop start and stop listening on the widget host.
 */
package ke.co.primegramx.launcher

import android.app.ActivityOptions
import android.app.role.RoleManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.launcher.actions.AccessibilityOverlay
import app.launcher.actions.AppContainer
import app.AuraPinMode
import app.HiddenAppsLock
import app.launcher.actions.HomeMenuOverlay
import app.launcher.actions.LimitReachedOverlay
import app.launcher.actions.OverlayState
import app.PermissionAlert
import app.launcher.actions.WeatherOverlay
import app.launcher.actions.WidgetPickerOverlay
import app.launcher3.AppWidgetSetup
import app.launcher3.CalendarLoader
import app.launcher.actions.MainActionHandler
import app.launcher3.LauncherViewModel
import common.RefreshEffect
import common.TimeTickEffect
import common.WidgetPicker
import common.reportError
import components.HomeMenu
import components.InfoDialog
import components.SettingsScreen
import app.launcher.AppInfo
import app.launcher.copy
import app.launcher.ThemeMode
import app.launcher.Place
import app.lock.PinAttemptLimiter
import app.launcher.actions.ActivityResultHandler
import hidden.HiddenAppsScreen
import app.launcher2.AppActions
import app.launcher3.WidgetStackActions
import app.launcher3.ComposeWidgets
import app.widgets.homeScreen
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.Color
import app.theme.LauncherStyles
import app.launcher.LauncherSettings
import app.launcher2.AppViewModel
import app.launcher2.HomeUiState
import app.launcher2.LauncherPage
import java.time.LocalDateTime
import java.time.ZoneId
import ke.co.primegramx.launcher.system.AuroraAccessibilityService
import app.launcher.signal
import kotlinx.coroutines.launch
import app.screentime.ScreenTimeScreen
import app.screentime.ScreenTimeViewModel
import app.launcher.search.SettingEntry as SearchItem
import app.launcher.search.SettingsTarget as SearchPage
import app.launcher.search.SearchViewModel
import app.settings.SetupState
import app.theme.AuroraTheme
import app.launcher.home.AppDrawer
import ui.PermissionAlertDialog
import ui.PinDialog
import ui.WeatherDialog

class MainActivity : ComponentActivity(), AppActions, WidgetStackActions {

    /**
     * Positions match refreshStatus: home role held, usage access, accessibility service running.
     * Until the first refresh it reports the launcher as default.
     */
    val statusState = mutableStateOf(
        SetupState(true, false, false)
    )
    val homeViewModel by viewModels<AppViewModel> { AppViewModel.Factory }
    private val searchViewModel by viewModels<SearchViewModel> { SearchViewModel.Factory }
    /**
     * This is the Lazy itself rather than a delegate, so every use reads widgetViewModel.value.
     */
    @JvmField val widgetViewModel = viewModels<LauncherViewModel> { LauncherViewModel.Factory }
    private val screenTimeViewModel by viewModels<ScreenTimeViewModel> { ScreenTimeViewModel.Factory }
    /**
     * Null means no dialog. Setting a new value replaces the current overlay, so only one shows at
     * a time.
     */
    private val overlayState = mutableStateOf<OverlayState?>(null)
    /**
     * Each home intent in onNewIntent increments this, and the home screen, drawer and hidden apps
     * screen receive the new value.
     */
    val homeResetCounter = mutableIntStateOf(DEFAULT_VALUE)
    private val pinAttemptLimiter = PinAttemptLimiter()
    /**
     * Whatever the role dialog returns, the status is reread so isDefaultLauncher matches the
     * user's choice.
     */
    private val roleRequestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshStatus()
    }

    /**
     * Assigned in onCreate before setContent. onActivityResult, onSaveInstanceState and the widget
     * picker all read it.
     */
    lateinit var widgetFlow: AppWidgetSetup

    @JvmField val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 1) as ActivityResultCallback<Boolean>)
    /**
     * Holds the signal of the latest hidden-apps unlock so onStop can cancel it. A new unlock
     * overwrites the old one.
     */
    var cancellationSignal: CancellationSignal? = null

    override fun setOverlay(overlay: OverlayState?) {
        overlayState.value = overlay
    }

    override fun navigateTo(page: LauncherPage) {
        refreshStatus()
        // Hidden apps open only through the onUnlocked callback once HiddenAppsLock.unlock
        // succeeds. Every other page is shown at once.
        if (page == LauncherPage.HiddenApps) {
            val onUnlocked = { showScreen(LauncherPage.HiddenApps) }
            lifecycleScope.launch {
                val signal = CancellationSignal()
                cancellationSignal = signal
                HiddenAppsLock.unlock(this@MainActivity, signal, onUnlocked)
            }
        } else {
            showScreen(page)
        }
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun toggleFocusMode() {
        // The old value is read before dispatch so the message describes the new state. If current
        // is false, focus turns on and the "on" text is shown.
        val current = homeViewModel.state.value.settings.focusMode
        homeViewModel.dispatch { it.copy(focusMode = !current) }
        homeViewModel.showMessage(
            if (!current) "Focus Mode on: only work apps, phone and settings show"
            else "Focus Mode off"
        )
    }

    fun setWeather(location: Place) {
        homeViewModel.dispatch { it.copy(place = location) }
        toast("Weather set to ${location.name}")
    }

    @Composable
    override fun OverlayContent() {
        // Each dialog action below dismisses the overlay first, then acts, so a screen it opens
        // isn't covered by the dialog.
        val dismiss = { setOverlay(null) }
        when (val overlay = overlayState.value) {
            null -> Unit
            // The positional callbacks are, in order: open the wallpaper picker, add a widget,
            // open Settings, close, and open Screen Time.
            HomeMenuOverlay -> HomeMenu(
                { dismiss(); appContainer().launcher.canOpen(Intent(Intent.ACTION_SET_WALLPAPER)) },
                ::addWidget,
                { dismiss(); navigateTo(LauncherPage.Settings) },
                dismiss,
                { dismiss(); navigateTo(LauncherPage.ScreenTime) }
            )
            AccessibilityOverlay -> InfoDialog(
                "Lock and app limits",
                "To lock the screen with a gesture and to stop apps that reach their daily limit, turn on \"Aurora Launcher: lock and app limits\" in Accessibility settings. Aurora only notices which app opens. It can't read your screen or what you type.\n\nIf Android says the setting is restricted, open Aurora's app info, tap the menu at the top and allow restricted settings.",
                "Open settings",
                { dismiss(); openAccessibility() },
                dismiss
            )
            // The chosen provider goes to widgetFlow.bind. Its system screens report back through
            // onActivityResult.
            WidgetPickerOverlay -> WidgetPicker(
                appContainer().widgetHost(),
                { provider -> dismiss(); widgetFlow.bind(provider) },
                dismiss
            )
            WeatherOverlay -> WeatherDialog(
                dismiss
            )
            is LimitReachedOverlay -> {
                // Picks the singular or plural word, so 1 gives "1 minute" and 30 gives "30
                // minutes".
                val minutes = overlay.minutes
                InfoDialog(
                    "Daily limit reached",
                    "You've used your $minutes ${if (minutes == 1) "minute" else "minutes"} of ${overlay.appName} for today.",
                    "OK",
                    dismiss,
                    dismiss,
                    null
                )
            }
            is PermissionAlert -> PermissionAlertDialog(
                { result -> dismiss(); overlay.onResult(result) },
                dismiss
            )
            is AuraPinMode -> PinDialog(
                overlay.savedHash,
                pinAttemptLimiter,
                { dismiss(); overlay.onUnlocked() },
                dismiss
            )
        }
    }

    // ── Shared Compose composables ─────────────────────────────────────────────

    @Composable
    override fun HomeContent() {
        val state by homeViewModel.state.collectAsState()
        val page by homeViewModel.pageState.collectAsState()
        val context = LocalContext.current
        // TimeTickEffect's receiver updates now. The lambda is remembered per context so the
        // effect keeps the same callback across recompositions.
        var now by remember { mutableStateOf(LocalDateTime.now()) }
        TimeTickEffect(context, null, remember(context) { { _: Intent -> now = LocalDateTime.now() } })

        val settings = state.settings
        // Recomputed whenever settings or now change. With autoSunset off, the theme chosen in
        // settings is used as is. With it on, daytime forces Light, and at night only Light is
        // swapped for Aurora while any other theme is kept. Without a place, hours 6 to 17 count
        // as day, so 17:59 stays Light and 18:00 switches from Light to Aurora.
        val mode = remember(settings, now) {
            val current = state.settings
            val zone = ZoneId.systemDefault()
            var resolved = current.theme
            if (current.autoSunset) {
                val location = current.place
                val isDaytime = if (location == null) {
                    now.hour in 6..17
                } else {
                    // Sun elevation in degrees at the location; above -0.833 the sun is up
                    val rad = 0.017453292519943295
                    // Converts epoch milliseconds into fractional days (8.64E7 ms per day) counted
                    // from a fixed offset. The solar formulas below take this day count.
                    val days = now.atZone(zone).toInstant().toEpochMilli() / 8.64E7 - 10957.5
                    // The mean anomaly, ecliptic longitude and obliquity are each computed in
                    // degrees and converted to radians with rad.
                    val meanAnomaly = (0.98560028 * days + 357.529) * rad
                    val partialLongitude = Math.sin(meanAnomaly) * 1.915 + (0.98564736 * days + 280.459)
                    val eclipticLongitude = (Math.sin(2 * meanAnomaly) * 0.02 + partialLongitude) * rad
                    val obliquity = (23.439 - 3.6e-7 * days) * rad
                    // Right ascension and declination follow from the ecliptic longitude and the
                    // obliquity.
                    val rightAscension = Math.atan2(
                        Math.sin(eclipticLongitude) * Math.cos(obliquity),
                        Math.cos(eclipticLongitude)
                    )
                    val declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(obliquity))
                    // The hour angle comes from sidereal time (grown by 24.0657… per day and times
                    // 15 for degrees), plus the place's longitude, minus the right ascension.
                    val hourAngle = ((days * 24.06570982441908 + 18.697374558) * 15 + location.longitude) * rad -
                        rightAscension
                    val latitude = location.latitude * rad
                    val sinPart = Math.sin(declination) * Math.sin(latitude)
                    val cosPart = Math.cos(declination) * Math.cos(latitude)
                    // The elevation is asin(sin δ·sin φ + cos δ·cos φ·cos H), converted back to
                    // degrees before it is compared.
                    Math.asin(Math.cos(hourAngle) * cosPart + sinPart) / rad > -0.833
                }
                if (isDaytime) {
                    resolved = ThemeMode.Light
                } else if (resolved == ThemeMode.Light) {
                    resolved = ThemeMode.Aurora
                }
            }
            resolved
        }

        // Dark status bar icons are used on the Light theme and light ones otherwise. This reruns
        // only when mode changes.
        LaunchedEffect(mode) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                mode == ThemeMode.Light
        }
        // Every text passed to showMessage, including the focus mode notices, ends up here as a
        // toast.
        LaunchedEffect(Unit) {
            homeViewModel.messages.collect { toast(it) }
        }
        val isHome = page == LauncherPage.Home
        // Weather is refetched when the place, the hour, the home visibility or the widget setting
        // changes, and only while Home is showing.
        RefreshEffect(
            arrayOf(state.settings.place, now.hour, isHome, state.settings.showWidgets),
            null
        ) {
            if (isHome) widgetViewModel.value.refreshWeather(state.settings)
        }
        // Each resume with the widgets shown rereads whether music plays and the calendar (its
        // events once the permission is held), for their cards.
        LifecycleResumeEffect(state.settings.showWidgets) {
            if (state.settings.showWidgets) {
                widgetViewModel.value.updateMusicState()
                widgetViewModel.value.viewModelScope.launch { CalendarLoader(widgetViewModel.value).run() }
            }
            // Nothing needs undoing on pause. The block exists because LifecycleResumeEffect
            // requires it.
            onPauseOrDispose { }
        }
        AuroraTheme(mode, state.settings) {
            // Back closes a page and returns to Home.
            BackHandler(page != LauncherPage.Home) { showScreen(LauncherPage.Home) }
            // The widget stack and the current page are passed in as composable lambdas, and the
            // page is wrapped in PageSurface so it covers the home screen.
            homeScreen(state, mode, now, page, appContainer().icons, statusState.value.isDefaultLauncher,
                homeResetCounter.intValue, this, { WidgetStack(state.settings) }, { PageSurface(page) { ScreenContent(page, state) } })
            // Composed after homeScreen so the dialog draws on top of it.
            OverlayContent()
        }
    }

    @Composable
    override fun ScreenContent(page: LauncherPage, state: HomeUiState) {
        when (page) {
            // The home screen itself is drawn by homeScreen, so there is nothing extra for this
            // page.
            LauncherPage.Home -> Unit
            // Drawer and Search share one AppDrawer, and the flag tells it to open in search mode.
            LauncherPage.Drawer, LauncherPage.Search -> {
                AppDrawer(
                    state,
                    page == LauncherPage.Search,
                    searchViewModel,
                    appContainer().icons,
                    homeResetCounter.intValue,
                    this,
                    this
                )
            }
            LauncherPage.Settings -> {
                SettingsScreen(
                    state,
                    statusState.value,
                    ::widgetName,
                    appContainer().iconPacks,
                    this,
                    this
                )
            }
            // The screen's prompt to enable the lock service opens AccessibilityOverlay, which
            // explains the setting before sending the user there.
            LauncherPage.ScreenTime -> {
                ScreenTimeScreen(
                    screenTimeViewModel,
                    appContainer().icons,
                    statusState.value.lockServiceOn,
                    this,
                    { setOverlay(AccessibilityOverlay) }
                )
            }
            LauncherPage.HiddenApps -> {
                HiddenAppsScreen(state, appContainer().icons, homeResetCounter.intValue, this)
            }
        }
    }

    /** A page over the home screen sits on the style's panel colour, so the home doesn't show through. */
    @Composable
    private fun PageSurface(page: LauncherPage, content: @Composable () -> Unit) {
        // Home gets no panel background, so the wallpaper and home content stay visible.
        if (page == LauncherPage.Home) return content()
        // The style's panel value is converted with toULong and passed to Color's ULong
        // constructor.
        val panel = LauncherStyles.LocalLauncherStyle.current.panel.toULong()
        Box(Modifier.fillMaxSize().background(Color(panel))) { content() }
    }

    /** The widget stack on the home screen, at the height the settings keep. */
    @Composable
    private fun WidgetStack(settings: LauncherSettings) {
        // The pager gets the saved height, with the top of widgetHeightRange as its maximum.
        ComposeWidgets.widgetPager(settings.widgetHeight, LauncherSettings.widgetHeightRange.last, settings,
            widgetViewModel.value, appContainer().widgetHost(), this, Modifier, currentComposer, 0)
    }

    override fun chooseCity() {
        setOverlay(WeatherOverlay)
    }

    fun addWidget() {
        setOverlay(WidgetPickerOverlay)
    }

    fun openAccessibility() {
        appContainer().launcher.canOpen(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    private fun widgetName(appWidgetId: Int): String {
        // Gives an empty label when the widget id has no provider info.
        return AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)
            ?.loadLabel(packageManager) ?: ""
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val flow = widgetFlow
        // Request codes 41 and 42 belong to the widget setup flow
        if (requestCode != 41 && requestCode != 42) {
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            val pending = flow.pendingWidget
            // A pending id of 0 means no widget setup is in progress, so the result is ignored.
            if (pending != 0) {
                // Any non-OK result cancels the setup. Code 41 continues with onBound. Code 42
                // clears the pending id before handing it to onWidgetAdded, so a later result
                // can't add it twice.
                if (resultCode != RESULT_OK) {
                    flow.cancel()
                } else if (requestCode == 41) {
                    flow.onBound()
                } else {
                    flow.pendingWidget = 0
                    flow.onWidgetAdded(pending)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pending widget id is restored under the same key onSaveInstanceState writes. It
        // falls back to 0, so a widget setup survives the activity being recreated.
        widgetFlow = AppWidgetSetup(
            this,
            appContainer().widgetHost(),
            MainActionHandler(this, 0),
            ::toast
        ).also { flow -> flow.pendingWidget = savedInstanceState?.getInt("pendingWidget", 0) ?: DEFAULT_VALUE }
        enableEdgeToEdge()
        // Set only after widgetFlow exists, because the widget picker and results read it.
        setContent { HomeContent() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Pressing home while the launcher is already running bumps the reset counter, closes any
        // dialog and returns to Home.
        if (intent.hasCategory(Intent.CATEGORY_HOME)) {
            homeResetCounter.intValue++
            setOverlay(null)
            showScreen(LauncherPage.Home)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the role, usage and accessibility status each time the user returns, since any
        // of them may have changed in system settings.
        refreshStatus()
        signal(homeViewModel.container.appListManager.changes)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the in-progress widget id so onCreate can restore it.
        outState.putInt("pendingWidget", widgetFlow.pendingWidget)
    }

    override fun onStart() {
        super.onStart()
        val widgetHost = appContainer().widgetHost()
        // A failure is reported instead of crashing the activity. onStop stops listening the same
        // way.
        runCatching { widgetHost.appWidgetHost.startListening() }
            .onFailure(::reportError)
    }

    override fun onStop() {
        super.onStop()
        val widgetHost = appContainer().widgetHost()
        runCatching { widgetHost.appWidgetHost.stopListening() }
            .onFailure(::reportError)
        // Cancels an unlock still in progress so it can't open hidden apps after the launcher has
        // left the screen.
        cancellationSignal?.cancel()
        // Drawer, search and hidden apps don't persist in the background, so the next return
        // starts on Home.
        if (homeViewModel.pageState.value in listOf(LauncherPage.Drawer, LauncherPage.Search, LauncherPage.HiddenApps)) {
            showScreen(LauncherPage.Home)
        }
        val current = overlayState.value
        // The PIN and permission dialogs are closed on stop, while the other overlays stay.
        if (current is AuraPinMode || current is PermissionAlert) {
            setOverlay(null)
        }
    }

    val appContainer: AppContainer get() = appContainer()

    private fun appContainer(): AppContainer {
        // The container comes from the application object, which is cast to AuroraApp.
        return (application as AuroraApp).container()
    }

    override fun pinApp(app: AppInfo) {
        homeViewModel.viewModelScope.launch { homeViewModel.pinToHome(app) }
    }

    override fun launchAppWithAnimation(app: AppInfo, iconBounds: Rect) {
        // Empty bounds give no animation and no return bounds. Otherwise the app reveals from the
        // icon's rectangle, and Rect(Rect) keeps a separate copy for the return.
        val options = if (iconBounds.isEmpty) {
            null
        } else {
            ActivityOptions.makeClipRevealAnimation(
                window.decorView,
                iconBounds.left,
                iconBounds.top,
                iconBounds.width(),
                iconBounds.height()
            ).toBundle()
        }
        val returnBounds = iconBounds.takeUnless { it.isEmpty }?.let(::Rect)
        val onLimitReached = { minutes: Int -> setOverlay(LimitReachedOverlay(app.label, minutes)) }
        // Limits are keyed by package name. Without one the app launches directly. With one,
        // launchWithinLimit runs in a coroutine and shows LimitReachedOverlay through the callback
        // when the limit is used up.
        val limit = homeViewModel.appLimits.value[app.packageName]
        if (limit == null) {
            homeViewModel.launchApp(
                app           = app,
                sourceBounds  = returnBounds,
                options       = options
            )
        } else {
            homeViewModel.viewModelScope.launch {
                homeViewModel.launchWithinLimit(app, limit, onLimitReached, returnBounds, options)
            }
        }
    }

    override fun showScreen(page: LauncherPage) {
        // Every page change clears the search query, so reopening search starts empty.
        searchViewModel.setQuery("")
        homeViewModel.mutablePageState.value = page
    }

    override fun onSearchResultClicked(result: SearchItem) {
        when (result.page) {
            SearchPage.Settings -> navigateTo(LauncherPage.Settings)
            SearchPage.ScreenTime -> navigateTo(LauncherPage.ScreenTime)
            SearchPage.HiddenApps -> navigateTo(LauncherPage.HiddenApps)
            // Entries without a target page open their action as an intent. A null action becomes
            // an intent with an empty action, which leads to the toast when nothing opens it.
            null -> {
                val action = result.action
                if (!appContainer().launcher.canOpen(Intent(action ?: ""))) {
                    toast("This phone doesn't have that screen")
                }
            }
        }
    }

    override fun openUsageAccess() {
        if (!appContainer().launcher.canOpen(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))) {
            toast("Open Android settings and search for usage access")
        }
    }

    override fun openUrl(address: String) {
        val result = appContainer().launcher.canOpen(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
        if (!result) {
            toast("No browser is installed")
        }
    }

    fun refreshStatus() {
        val roleManager = appContainer().launcher.context.getSystemService(RoleManager::class.java)
        // Each value is read fresh: the home role from RoleManager, usage access from the
        // container, and the accessibility service from its instance being non-null.
        val isDefault = roleManager.isRoleHeld(RoleManager.ROLE_HOME)
        val hasUsage = appContainer().usage().hasAccess()
        val hasAccessibility = AuroraAccessibilityService.instance != null
        statusState.value = SetupState(isDefault, hasUsage, hasAccessibility)
    }

    override fun searchWeb(query: String) {
        val result = appContainer().launcher.canOpen(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=${Uri.encode(query)}"))
        )
        if (!result) {
            toast("No browser is installed")
        }
    }

    override fun requestHomeRole() {
        var intent: Intent? = null
        // The role dialog is used only when the launcher isn't default and the role is available.
        // Otherwise the system home settings open, for example when the launcher is already
        // default.
        if (!statusState.value.isDefaultLauncher) {
            val roleManager = appContainer().launcher.context.getSystemService(RoleManager::class.java)
            if (roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
                intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            }
        }
        if (intent != null) {
            roleRequestLauncher.launch(intent)
        } else {
            runCatching { startActivity(Intent(Settings.ACTION_HOME_SETTINGS)) }
                .onFailure(::reportError)
        }
    }

    companion object {
        /**
         * The start value of homeResetCounter and the fallback pending widget id when no saved
         * state exists.
         */
        const val DEFAULT_VALUE = 0
    }
}

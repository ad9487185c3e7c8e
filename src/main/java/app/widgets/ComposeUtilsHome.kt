// The home screen (SettingsScreenContent kind 0 calls homeScreen) and the dock item (AppIconRestart
// kind 1): the join of the sky, clock, widget stack, home grid, dock and gestures.
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.widgets

import android.graphics.Rect
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.launcher.ActionType
import app.launcher.AppInfo
import app.launcher.IconLoader
import app.launcher.FlowAdapter
import app.launcher.IconStyle
import app.launcher.ThemeMode
import app.launcher.SettingsKeys
import app.launcher.actions.ComposeHandler
import app.launcher.actions.HomeMenuOverlay
import app.launcher.actions.AccessibilityOverlay
import app.launcher.data.HomeItemEntity
import app.launcher.Gesture
import app.launcher.home.homeCells
import app.launcher.home.removeHomeItem
import app.launcher2.AppActions
import app.launcher2.DayPeriod
import app.launcher2.LoadAppIconTask
import app.launcher2.GestureStarter
import app.launcher2.HomeUiState
import app.launcher2.LauncherPage
import app.launcher2.HomeDragState
import app.launcher2.PinchCollector
import app.launcher2.MoveHomeItemTask
import androidx.lifecycle.viewModelScope
import ke.co.primegramx.launcher.MainActivity
import app.ui2.DraggableAppItem
import common.reportError
import home.ClockPanel
import ke.co.primegramx.launcher.AuroraApp
import ke.co.primegramx.launcher.system.AuroraAccessibilityService
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The home screen: the sky of the time of day (ComposeHandler kind 3), the clock, the widget stack
 * ([content], when the settings show it), the 4 by 5 home grid, the dock, and the home gestures;
 * [overlay] (the current page) is drawn over it. [resetCounter] changes when Home is pressed and
 * drops any drag in progress. [active] is the activity's status flag (unused here).
 */
@Composable
fun homeScreen(
    state: HomeUiState,
    mode: ThemeMode,
    now: LocalDateTime,
    page: LauncherPage,
    icons: IconLoader,
    active: Boolean,
    resetCounter: Int,
    activity: AppActions,
    content: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
) {
    val settings = state.settings
    // The period depends only on the hour of now, so the sky changes when the caller recomposes
    // with a new time.
    val period = DayPeriod.forHour(now.hour)
    val feedback = LocalHapticFeedback.current
    // The pointer handlers below start once, keyed on Unit. rememberUpdatedState lets them call
    // runGesture and the long-press action with the latest state and activity.
    val onGesture = rememberUpdatedState { gesture: Gesture -> runGesture(gesture, state, activity) }
    // A long press on the home screen plays the long-press haptic (type 0) and then opens the home
    // menu overlay.
    val onLongPress = rememberUpdatedState {
        performHapticFeedback(feedback, 0)
        activity.setOverlay(HomeMenuOverlay)
    }
    @Suppress("UNCHECKED_CAST")
    val sky = remember(period) { ComposeHandler(3, period) as CacheDrawScope.() -> DrawResult }
    // The icon style of the home grid, dock and drawer: the look's shape and rim first, then the settings (FlowAdapter kind 2).
    LaunchedEffect(settings) { FlowAdapter(FlowCollector { icons.currentStyle.value = it }, 2).emit(settings) }
    // The sky is drawn behind the dark themes; Light keeps the theme's light background.
    Box(if (mode == ThemeMode.Light) Modifier.fillMaxSize() else Modifier.fillMaxSize().drawWithCache(sky)) {
        // systemBarsPadding keeps the content clear of the status and navigation bars. Both
        // gesture handlers sit on this column, outside the grid and dock items.
        Column(
            Modifier.fillMaxSize().systemBarsPadding()
                .pointerInput(Unit) { PinchCollector { onGesture.value(it) }(this) }
                .pointerInput(Unit) { GestureStarter({ onGesture.value(it) }, { onLongPress.value() })(this) }
        ) {
            ClockPanel(mode, period, settings.look)
            // With showWidgets off the stack is not composed at all, and the grid takes the freed
            // height.
            if (settings.showWidgets) content()
            // weight(1f) gives the grid all the height left after the clock, widgets and dock, and
            // that height sets the cell size.
            HomeGrid(state, icons, resetCounter, activity, Modifier.weight(1f).fillMaxWidth())
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Dock entries that are not AppInfo are dropped, and index counts only the
                // remaining apps.
                state.dock.filterIsInstance<AppInfo>().forEachIndexed { index, app ->
                    dockItem(app, icons, index, activity, settings.iconSize.toFloat())
                }
            }
        }
        // The overlay is the Box's last child, so it covers the whole screen, including the system
        // bar areas.
        overlay()
    }
}

/** Runs the action bound to [gesture] in the settings (DefaultGestures unless changed). */
fun runGesture(gesture: Gesture, state: HomeUiState, activity: AppActions) {
    // Its extra holds the app key when the type is OpenApp.
    val binding = state.settings.entryFor(gesture)
    when (binding.type) {
        ActionType.AppDrawer -> activity.navigateTo(LauncherPage.Drawer)
        ActionType.Search -> activity.navigateTo(LauncherPage.Search)
        ActionType.ScreenTime -> activity.navigateTo(LauncherPage.ScreenTime)
        ActionType.Settings -> activity.navigateTo(LauncherPage.Settings)
        ActionType.Notifications -> expandNotifications(activity)
        // Locks through the accessibility service while it runs; else the explainer that leads to turning it on.
        ActionType.LockScreen -> if (AuroraAccessibilityService.instance?.lockScreen() == null) activity.setOverlay(AccessibilityOverlay)
        // A key with no installed app does nothing. The launch animation starts from an empty
        // Rect, since no icon bounds exist here.
        ActionType.OpenApp -> state.allApps.filterIsInstance<AppInfo>().firstOrNull { it.key == binding.extra }
            ?.let { activity.launchAppWithAnimation(it, Rect()) }
        else -> Unit
    }
}

/** Opens the notification shade (StatusBarManager.expandNotificationsPanel, not public API). */
private fun expandNotifications(activity: AppActions) {
    // Only a host that is a Context can reach the system service; any other host returns without
    // doing anything.
    val context = activity as? android.content.Context ?: return
    // A null service, a missing method or a refused call throws inside runCatching and goes to
    // reportError instead of crashing.
    runCatching {
        val service = context.getSystemService("statusbar")
        service!!.javaClass.getMethod("expandNotificationsPanel").invoke(service)
    }.onFailure(::reportError)
}

/**
 * The home grid: 4 columns by 5 rows of cells, each home item in its cell. A drop moves the app
 * to the cell (swapping with the app there) at once and stores it (MoveHomeItemTask); a drop above the grid takes it
 * off the home screen.
 */
@Composable
fun HomeGrid(state: HomeUiState, icons: IconLoader, resetCounter: Int, activity: AppActions, modifier: Modifier) {
    // Entries that are not HomeItemEntity are ignored.
    val items = state.homeItems.filterIsInstance<HomeItemEntity>()
    // cells maps app key to cell index. It is remembered per items list, so a new list rebuilds it
    // and replaces any local moves.
    var cells by remember(items) { mutableStateOf(homeCells(items)) }
    // A new resetCounter creates a fresh HomeDragState, which drops any selection or drag.
    val drag = remember(resetCounter) { HomeDragState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // A lambda, so the DAO is looked up only when a removal runs, on the IO thread.
    val dao = { (context.applicationContext as AuroraApp).container().getDatabase().homeItemsDao() }
    // Apps are indexed by key; home items whose app is not in allApps are skipped below.
    val apps = state.allApps.filterIsInstance<AppInfo>().associateBy { it.key }
    BoxWithConstraints(modifier) {
        // Integer division leaves any remainder unused at the right and bottom edges; for example,
        // 1081 px wide gives 270 px cells.
        val cellWidth = constraints.maxWidth / 4
        val cellHeight = constraints.maxHeight / 5
        for ((key, cell) in cells) {
            val app = apps[key] ?: continue
            // Cells are numbered row by row, 4 per row. Cell 9 is column 1, row 2, so with 270 by
            // 400 px cells x is 270 and y is 800. y is never negative, so or-ing it into the low
            // half leaves x intact.
            val origin = ((cell % 4) * cellWidth).toLong() shl 32 or ((cell / 4) * cellHeight).toLong()
            // Keying by app key lets each item's remembered bounds, menu state and handlers follow
            // the app when cells are reordered.
            androidx.compose.runtime.key(key) {
                DraggableAppItem(
                    app, cell, cellWidth, cellHeight, origin, 0L, state.settings.iconSize.toFloat(), icons, drag,
                    state.settings.iconSize, activity, state.settings.showLabels,
                    { slot: Int ->
                        @Suppress("UNCHECKED_CAST")
                        cells = SettingsKeys.moveToCell(cells, key, slot) as Map<String, Int>
                        // The cell moves at once; MoveHomeItemTask stores it in the view model's scope.
                        val vm = (activity as MainActivity).homeViewModel
                        // The task runs on IO in the view model's scope, so the write outlives
                        // this grid's composition. The cast requires the host to be MainActivity.
                        vm.viewModelScope.launch(Dispatchers.IO) { MoveHomeItemTask(vm, app, slot).run() }
                    },
                    {
                        // cells is updated first, so the icon disappears before the database
                        // delete runs. The delete uses the composition's scope and is cancelled if
                        // the grid leaves.
                        cells = cells - key
                        scope.launch(Dispatchers.IO) { removeHomeItem(dao(), key) }
                    },
                )
            }
        }
    }
}

/** An app in the dock: its icon; a tap launches it from the icon's bounds. */
@Composable
fun dockItem(app: AppInfo, icons: IconLoader, index: Int, host: AppActions, size: Float) {
    // Refilled with the icon's window bounds after each layout and read at tap time, so the launch
    // animation starts from where the icon is.
    val bounds = remember { Rect() }
    AppIcon(app, icons, size,
        Modifier.onGloballyPositioned { bounds.set(boundsOf(it)) }
            .clickable { host.launchAppWithAnimation(app, bounds) })
}

/** An app's icon at [size] dp in the icon style, from the icon cache or loaded on the IO dispatcher (LoadAppIconTask). */
@Composable
fun AppIcon(app: AppInfo, icons: IconLoader, size: Float, modifier: Modifier) {
    // The style is a produceState key, so a style change reloads the icon.
    val style = icons.currentStyle.value as IconStyle
    // The size is truncated before scaling, so 47.9 dp becomes 47 and renders at 141 px.
    val px = size.toInt() * 3
    // Starts at null and reruns LoadAppIconTask when app or style changes, cancelling the previous
    // run.
    val image by produceState<ImageBitmap?>(null, app, style) { LoadAppIconTask(icons, app, px, style).run(this) }
    // The box keeps its size while loading; both the box semantics and the Image carry the label.
    Box(modifier.size(size.dp).semantics { contentDescription = app.label }) {
        image?.let { Image(it, app.label, Modifier.fillMaxSize()) }
    }
}

/** The window bounds of a laid-out element, rounded, as an android Rect. */
fun boundsOf(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Rect {
    // boundsInWindow is clipped by the element's ancestors, so a partly hidden element gives only
    // its visible part. toInt truncates each edge.
    val b = coordinates.boundsInWindow()
    return Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
}

/** HapticFeedback.performHapticFeedback for Java (type 0 is a long press). */
fun performHapticFeedback(feedback: HapticFeedback, type: Int) {
    // Any type other than 0 maps to TextHandleMove, the light tick.
    feedback.performHapticFeedback(if (type == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
}

/** The width of the area drawWithCache draws in (for Java). */
fun drawWidth(scope: CacheDrawScope): Float = scope.size.width

/** The height of the area drawWithCache draws in (for Java). */
fun drawHeight(scope: CacheDrawScope): Float = scope.size.height

// The draggable app icon of the home grid (HomeScreenContent restarts it).
@file:JvmName("LauncherScreenKt")
@file:JvmMultifileClass

package app.ui2

import android.graphics.Rect
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.launcher.AppInfo
import app.launcher.IconLoader
import app.launcher2.AppActions
import app.launcher2.DragEndAction
import app.launcher2.HomeDragState
import app.launcher2.PressHandlers
import app.launcher2.SelectAppAction
import app.launcher2.PressGestureDetector
import app.launcher2.UpdateDragState
import app.theme.LauncherStyles
import app.widgets.AppIcon
import app.widgets.boundsOf
import androidx.compose.ui.graphics.Color

/**
 * One app on the home grid at [cell] (cells are [cellWidth] by [cellHeight] px; [origin] is the
 * cell's top left, a packed offset). A tap launches it; a long press selects it
 * (SelectAppAction), a drag moves it (UpdateDragState) and the release drops it (DragEndAction):
 * on a cell through [onDropAtSlot], above the grid through [onDropAbove]; a release without a
 * drag opens its menu ("Remove from home" is [onDropAbove]).
 */
@Composable
fun DraggableAppItem(
    app: AppInfo,
    cell: Int,
    cellWidth: Int,
    cellHeight: Int,
    origin: Long,
    labelColor: Long,
    iconSize: Float,
    icons: IconLoader,
    state: HomeDragState,
    iconPx: Int,
    host: AppActions,
    showLabel: Boolean,
    onDropAtSlot: (Int) -> Unit,
    onDropAbove: () -> Unit,
) {
    val feedback = LocalHapticFeedback.current
    // touchSlop is the distance in px the finger must travel before a move counts as a drag. It is
    // passed to UpdateDragState.
    val threshold = LocalViewConfiguration.current.touchSlop
    // menuVisible is shared with DragEndAction, which can set it on release; the dropdown below
    // reads it.
    val menuVisible = remember { mutableStateOf(false) }
    // There is one Rect per item, refilled in place after each layout and read by the tap handler,
    // so the launch animation starts from the icon's current window bounds.
    val bounds = remember { Rect() }
    // rememberUpdatedState gives the gesture loop, which is keyed only by app.key, the handlers
    // from the latest composition. A new cell, origin, size or callback is used without restarting
    // pointer input. A cancel resets the shared drag state only when this app is the selected one.
    val handlers = rememberUpdatedState(
        PressHandlers(
            onTap = { host.launchAppWithAnimation(app, bounds) },
            onLongPress = { SelectAppAction(feedback, state, app, cell).invoke() },
            onDrag = { UpdateDragState(state, app, threshold, origin, cellWidth, cellHeight).invoke(it) },
            onRelease = { DragEndAction(state, app, menuVisible, onDropAbove, onDropAtSlot).invoke() },
            onCancel = { if (state.selectedKey.value == app.key) state.reset() },
        )
    )
    // Only the selected item with an active drag follows the finger; every other item stays in its
    // cell.
    val dragged = state.selectedKey.value == app.key && state.isDragActive()
    // origin holds x in the high 32 bits and y in the low 32. For example, cell 6 with 270 by 400
    // px cells gives x 540 and y 400. dragOffset is read inside the second offset lambda at
    // placement. cellWidth and cellHeight are px, converted to dp so the column fills exactly one
    // cell.
    Column(
        Modifier
            .offset { IntOffset((origin shr 32).toInt(), origin.toInt()) }
            .offset { if (dragged) offsetOf(state.dragOffset.value) else IntOffset.Zero }
            .size(with(LocalDensity.current) { cellWidth.toDp() }, with(LocalDensity.current) { cellHeight.toDp() })
            .onGloballyPositioned { bounds.set(boundsOf(it)) }
            .pointerInput(app.key) { awaitEachGesture { with(PressGestureDetector { handlers.value }) { invoke() } } },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Float iconSize is treated as dp by this AppIcon overload, which renders at three
        // times that in px.
        AppIcon(app, icons, iconSize, Modifier)
        if (showLabel) {
            val style = LauncherStyles.LocalLauncherStyle.current
            // textColor is a packed Compose colour Long, rebuilt with toULong.
            Text(app.label, color = Color(style.textColor.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // The menu is declared inside the column, so it opens at the item. Dismissing it only
        // hides it.
        DropdownMenu(menuVisible.value, { menuVisible.value = false }) {
            // Removal goes through onDropAbove, the same path as dragging the app above the grid.
            DropdownMenuItem({ Text("Remove from home") }, { menuVisible.value = false; onDropAbove() })
        }
    }
}

/**
 * The drag offset arrives as a packed geometry Offset of two floats. Each coordinate is truncated
 * toward zero, so 12.7 becomes 12 and -3.4 becomes -3.
 */
private fun offsetOf(packed: Long): IntOffset {
    val offset = androidx.compose.ui.geometry.Offset(packed)
    return IntOffset(offset.x.toInt(), offset.y.toInt())
}

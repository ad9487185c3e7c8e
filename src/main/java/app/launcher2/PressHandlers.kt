/*
 * Groups the callbacks a home icon reacts to. It also defines the home screen's swipe threshold
 * and two (Offset) -> Unit adapters that drop the offset.
 */
package app.launcher2

import androidx.compose.ui.geometry.Offset

/** What a home icon does on tap, long press, drag (total offset so far), release and cancel. */
class PressHandlers(
    val onTap: () -> Unit,
    val onLongPress: () -> Unit,
    val onDrag: (Offset) -> Unit,
    val onRelease: () -> Unit,
    val onCancel: () -> Unit,
)

/** The swipe distance that counts as a swipe on the home screen. */
val SwipeThreshold = androidx.compose.ui.unit.Dp(48f)

/** onDoubleTap of the home screen (kind 0): the double-tap gesture. */
class GestureCallback(private val kind: Int, private val listener: (app.launcher.Gesture) -> Unit) : (Offset) -> Unit {
    /**
     * The tap position is not used; only the gesture value reaches the listener.
     */
    override fun invoke(offset: Offset) {
        listener(app.launcher.Gesture.DoubleTap)
    }
}

/** onLongPress of the home screen (kind 2): runs the long-press action. */
class DragGestureHandlers(private val action: () -> Unit, private val kind: Int) : (Offset) -> Unit {
    /**
     * The press position is dropped; only the action runs.
     */
    override fun invoke(offset: Offset) {
        action()
    }
}

/*
 * Adds up pointer movement over a drag and forwards the running sum to whichever PressHandlers is
 * current, consuming each change and recording its uptime in the shared lastTime reference.
 */
package app.launcher.input

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import app.launcher2.PressHandlers
import kotlin.jvm.internal.Ref

/** The drag() callback of a home icon: adds up the moves and reports the total (kind 3). */
class DragTracker(
    private val lastTime: Ref.LongRef,
    private val kind: Int,
    private val handlers: () -> PressHandlers,
) : (PointerInputChange) -> Unit {
    /**
     * Never reset, so totals count from construction: moves of (3,0) then (2,4) report (3,0) and
     * then (5,4).
     */
    private var total = Offset.Zero

    override fun invoke(change: PointerInputChange) {
        total += change.positionChange()
        change.consume()
        lastTime.element = change.uptimeMillis
        // handlers is called for every event, so a replaced PressHandlers receives the later
        // drags.
        handlers().onDrag(total)
    }
}

/*
 * Reads one press on a home icon and turns it into tap, long press, drag, release or cancel calls
 * on PressHandlers. A release before the long-press timeout is a tap. Otherwise the long press
 * fires, and drag follows the pointer with a DragTracker until it lifts or the gesture ends. The
 * handlers supplier is called each time a callback fires, so the current handlers are used rather
 * than the ones from when the press began.
 */
package app.launcher2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import app.launcher.input.DragTracker
import kotlin.jvm.internal.Ref

class PressGestureDetector(private val handlers: () -> PressHandlers) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Consuming the down marks it as handled for other pointer detectors.
        val down = awaitFirstDown()
        down.consume()
        // ReleaseWaiter fills this with the up change, or with null on cancellation. Because it
        // lives outside the timeout block, it can be read after that block returns.
        val up = Ref.ObjectRef<PointerInputChange?>()
        // Null means the long-press timeout elapsed with the pointer still down.
        val released = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            with(ReleaseWaiter(up)) { invoke() }
        }
        // Lifted before the long-press timeout: a plain tap.
        if (released == true) {
            val change = up.element
            // Null means the press was cancelled, so neither tap nor long press fires.
            if (change != null) {
                change.consume()
                handlers().onTap()
            }
            return
        }
        // Reached only when the timeout elapsed with the pointer still down.
        handlers().onLongPress()
        // Any exit other than a completed drag, including drag returning false or coroutine
        // cancellation, reports onCancel.
        var finished = false
        try {
            // A mutable reference, so DragTracker can update the time between drag events.
            val lastTime = Ref.LongRef()
            // drag returns true when the pointer lifts and false when the gesture is cancelled or
            // consumed elsewhere.
            if (drag(down.id, DragTracker(lastTime, 3, handlers))) {
                // Consume the final up so no other handler reacts to the release.
                for (change in currentEvent.changes) {
                    change.consume()
                }
                finished = true
                handlers().onRelease()
                // The return inside try still runs finally, where finished keeps onCancel from
                // firing after onRelease.
                return
            }
        } finally {
            if (!finished) {
                handlers().onCancel()
            }
        }
    }
}

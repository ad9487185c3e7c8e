/*
 * Turns one touch sequence into at most one Gesture: a swipe from one pointer or a pinch from
 * several. It stops when all pointers lift or a change arrives already consumed.
 */
package app.launcher2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.launcher.Gesture
import kotlin.math.abs

class SwipeDetector(private val listener: (Gesture) -> Unit) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitFirstDown(requireUnconsumed = false)
        var total: Offset = Offset.Zero
        var zoom = 1.0f
        var fired = false
        var multiTouch = false

        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressed = event.changes.filter { it.pressed }
            if (pressed.isEmpty()) {
                return
            } else if (event.changes.any { it.isConsumed }) {
                // Stops when a handler earlier in the Main pass has already consumed a change.
                return
            } else if (pressed.size > 1) {
                val previousSize = event.calculateCentroidSize(true)
                val currentSize = event.calculateCentroidSize(false)
                // The ratio is previous spread over current spread, so fingers moving apart shrink
                // zoom: a spread going from 100 to 125 multiplies it by 0.8. A zero spread leaves
                // zoom unchanged.
                zoom *= if (previousSize == 0f || currentSize == 0f) 1f else previousSize / currentSize
                for (change in event.changes) {
                    change.consume()
                }
                // The 0.75 and 1.35 limits apply to zoom accumulated over the whole gesture. Once
                // multiTouch is set, single-pointer moves stop counting.
                if (!fired && (zoom < 0.75f || zoom > 1.35f)) {
                    listener(Gesture.Pinch)
                    fired = true
                    multiTouch = true
                } else multiTouch = true
            } else if (!multiTouch) {
                val pointer = pressed.first()
                total = total + pointer.positionChange()
                // Past 2.5 times touch slop, the move is consumed.
                if (total.getDistance() > viewConfiguration.touchSlop * 2.5F) pointer.consume()
                if (!fired && total.getDistance() >= SwipeThreshold.toPx()) {
                    // Ties count as vertical: a total of (30,-30) gives SwipeUp.
                    val horizontal = abs(total.x) > abs(total.y)
                    val direction = when{
                        horizontal -> if(total.x < 0) Gesture.SwipeLeft else Gesture.SwipeRight
                        else -> if(total.y < 0) Gesture.SwipeUp else Gesture.SwipeDown
                    }
                    listener(direction)
                    // At most one gesture fires per touch.
                    fired = true
                }
            }
        }
    }
}

package app.launcher2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.launcher.home.Gesture
import kotlin.math.abs

class SwipeDetector(private val listener: (Gesture) -> Unit) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Starts even when another handler already consumed the down.
        awaitFirstDown(requireUnconsumed = false)
        var total: Offset = Offset.Zero
        // Accumulated zoom ratio. A pointer spread from 100 to 125 px multiplies it by 0.8.
        var centre = 1.0f
        var pinched = false
        var swipe = false

        while (true) {
            val batch = awaitPointerEvent(PointerEventPass.Main)
            val terminal = batch.changes.filter { it.pressed }
            // All pointers lifted ends this gesture.
            if (terminal.isEmpty()) {
                return
            } else if (batch.changes.any { it.isConsumed }) {
                return
            } else if (terminal.size > 1) {
                val beforeVal = batch.calculateCentroidSize(true)
                val nowVal   = batch.calculateCentroidSize(false)
                centre *= if (beforeVal == 0f || nowVal == 0f) 1f else beforeVal / nowVal
                for (action in batch.changes) {
                    action.consume()
                }
                // Pinch fires once outside 0.75 to 1.35. Once multi-touch is seen, single-finger
                // movement is ignored.
                if (!pinched && (centre < 0.75f || centre > 1.35f)) {
                    listener(Gesture.Pinch);
                    pinched = true;
                    swipe = true;
                } else swipe = true;
            } else if (!swipe) {
                val last = terminal.first()
                total = total + last.positionChange()
                // Movement beyond 2.5 times the touch slop is consumed.
                if (total.getDistance() > viewConfiguration.touchSlop * 2.5F) last.consume();
                if (!pinched && total.getDistance() >= SwipeThreshold.toPx()) {
                    // Equal horizontal and vertical travel counts as vertical.
                    val horizontal = abs(total.x) > abs(total.y)
                    val direction = when{
                        horizontal -> if(total.x < 0) Gesture.SwipeLeft else Gesture.SwipeRight
                        else -> if(total.y < 0) Gesture.SwipeUp else Gesture.SwipeDown
                    }
                    listener(direction);
                    // Reuses pinched so at most one gesture fires per touch.
                    pinched = true
                }
            }
        }
    }
}

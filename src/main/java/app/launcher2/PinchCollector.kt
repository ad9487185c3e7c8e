/*
 * Starts a fresh SwipeDetector for each pointer gesture, so its swipe and pinch state resets
 * whenever a new touch begins.
 */
package app.launcher2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import app.launcher.Gesture

class PinchCollector(private val listener: (Gesture) -> Unit) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            with(SwipeDetector(listener)) { invoke() }
        }
    }
}

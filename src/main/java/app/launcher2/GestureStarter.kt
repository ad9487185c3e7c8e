/*
 * Detects taps on a pointer scope, sending double taps to the gesture listener and long presses to
 * the long-press callback, each wrapped as a tap callback.
 */
package app.launcher2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.launcher.Gesture

class GestureStarter(private val listener: (Gesture) -> Unit, private val onLongPress: () -> Unit) {
    suspend operator fun invoke(scope: PointerInputScope) {
        val doubleTap = GestureCallback(0, listener)
        val longPress = DragGestureHandlers(onLongPress, 2)
        scope.detectTapGestures(onDoubleTap = doubleTap, onLongPress = longPress)
    }
}

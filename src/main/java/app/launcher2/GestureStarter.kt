package app.launcher2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.launcher.home.Gesture

class GestureStarter(private val listener: (Gesture) -> Unit, private val cancelSignal: () -> Unit) {
    suspend operator fun invoke(state: PointerInputScope) {
        val doubleTap = GestureCallback(0, listener);
        val startTap = DragGestureHandlers(cancelSignal, 2);
        // Only double tap and long press are detected here; single taps get no handler.
        state.detectTapGestures(onDoubleTap = doubleTap, onLongPress = startTap)
    }
}

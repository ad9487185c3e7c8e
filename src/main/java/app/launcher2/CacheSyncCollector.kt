package app.launcher2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.launcher.ui.StateUpdater

class CacheSyncCollector(private val handlers: State<PressHandlers>) {
    suspend operator fun invoke(input: PointerInputScope) {
        // Each gesture gets a fresh PressGestureDetector, started again after the previous gesture ends
        // or is cancelled.
        input.awaitEachGesture {
            with(PressGestureDetector(StateUpdater(handlers, 15))) { invoke() }
        }
    }
}

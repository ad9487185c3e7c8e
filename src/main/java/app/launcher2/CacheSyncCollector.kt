package app.launcher2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.launcher.ui.StateUpdater

class CacheSyncCollector(private val cache: State<PressHandlers>) {
    suspend operator fun invoke(input: PointerInputScope) {
        // Each gesture gets a fresh SessionTeardown, started again after the previous gesture ends
        // or is cancelled.
        input.awaitEachGesture {
            with(SessionTeardown(StateUpdater(cache, 15))) { invoke() }
        }
    }
}

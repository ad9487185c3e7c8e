/*
 * Runs a new PressGestureDetector on each pointer gesture, with a StateUpdater built from the
 * press handlers and the value 10.
 */
package app.launcher2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.launcher.ui.StateUpdater

class CacheCleanupCollector(private val handlers: State<PressHandlers>) {
    suspend operator fun invoke(input: PointerInputScope) {
        input.awaitEachGesture {
            // Both objects are rebuilt for each gesture, so nothing carries over from one touch to
            // the next.
            with(PressGestureDetector(StateUpdater(handlers, 10))) { invoke() }
        }
    }
}

/*
 * Runs the CharacterPicker gesture repeatedly, because awaitEachGesture restarts pick after each
 * gesture ends. A single picker serves all gestures, so they share the same lastCharacter and
 * onPick states.
 */
package app.launcher.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope

class ItemsDispatcher(
    val items: List<Pair<Char, Int>>,
    val feedback: HapticFeedback,
    val lastCharacter: MutableState<Char?>,
    val onPick: MutableState<(Int) -> Unit>
) {
    suspend fun dispatch(scope: PointerInputScope) {
        val picker = CharacterPicker(items, feedback, lastCharacter, onPick)
        scope.awaitEachGesture {
            with(picker) { pick() }
        }
    }
}

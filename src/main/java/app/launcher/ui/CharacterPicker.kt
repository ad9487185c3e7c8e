/*
 * Maps a vertical press and drag over the view to entries of a character and position list. pick
 * handles one gesture and calls pickCharacter at the press and at each drag move, while
 * lastCharacter blocks repeat picks.
 */
package app.launcher.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class CharacterPicker(
    val characters: List<Pair<Char, Int>>,
    val feedback: HapticFeedback,
    val lastCharacter: MutableState<Char?>,
    val onPick: MutableState<(Int) -> Unit>
) {
    suspend fun AwaitPointerEventScope.pick() {
        val down = awaitFirstDown()
        // Consuming marks the press as handled for other pointer input handlers.
        down.consume()
        try {
            pickCharacter(
                this@pick,
                characters,
                feedback,
                lastCharacter,
                onPick,
                down.position.y
            )
            drag(down.id) { change ->
                change.consume()
                pickCharacter(
                    this@pick,
                    characters,
                    feedback,
                    lastCharacter,
                    onPick,
                    change.position.y
                )
            }
        } finally {
            // Runs even when the drag is cancelled, so the first entry of the next gesture always
            // triggers a pick.
            lastCharacter.value = null
        }
    }

    companion object {
        fun pickCharacter(
            scope: AwaitPointerEventScope,
            chars: List<Pair<Char, Int>>,
            feedback: HapticFeedback,
            lastCharacter: MutableState<Char?>,
            onPick: MutableState<(Int) -> Unit>,
            y: Float
        ) {
            // Maps the vertical position to an entry, clamped to the list bounds.
            val index = ((y / scope.size.height) * chars.size).toInt().coerceIn(0, chars.lastIndex)
            val (char, position) = chars[index]
            val lastChar = lastCharacter.value
            // Staying on the same character does nothing, so moving within one entry fires no
            // feedback and no callback.
            if (lastChar == null || char != lastChar) {
                lastCharacter.value = char
                feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onPick.value(position)
            }
        }
    }
}

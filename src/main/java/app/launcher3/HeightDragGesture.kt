/*
 * A pointerInput body that resizes a widget by vertical drag. Each move goes to WidgetDragLambda
 * along with the scope, the range and the height state. The end or cancel of a drag runs whichever
 * save action currentSave holds at that moment.
 */
package app.launcher3

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class HeightDragGesture(
    private val currentSave: State<() -> Any?>,
    private val range: ClosedFloatingPointRange<Float>,
    private val heightState: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) = detect(scope)

    suspend fun detect(scope: PointerInputScope) {
        // The end and the cancel of a drag both run the current save action (StateUpdater kinds 26 and 27).
        val saveOnEnd = { currentSave.value() }
        val saveOnCancel = { currentSave.value() }
        val onDrag = WidgetDragLambda(scope, range, heightState)
        // detectVerticalDragGestures loops over gestures until the pointerInput coroutine is
        // cancelled, so detect does not return while the modifier is installed.
        scope.detectVerticalDragGestures(
            onDragEnd = { saveOnEnd() }, onDragCancel = { saveOnCancel() },
            onVerticalDrag = { change, delta -> onDrag(change, delta) }
        )
    }
}

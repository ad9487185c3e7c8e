package app.launcher3

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class SettingsRefresher(
    private val owner: State<() -> Any?>,
    private val session: ClosedFloatingPointRange<Float>,
    private val settings: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) = refresh(scope)

    suspend fun refresh(scope: PointerInputScope) {
        // The end and the cancel of a drag both run the owner's current save action (StateUpdater kinds 26 and 27).
        val state = { owner.value() }
        val warned = { owner.value() }
        val onDrag = WidgetDragLambda(scope, session, settings)
        scope.detectVerticalDragGestures(
            onDragEnd = { state() }, onDragCancel = { warned() },
            onVerticalDrag = { change, delta -> onDrag(change, delta) }
        )
    }
}

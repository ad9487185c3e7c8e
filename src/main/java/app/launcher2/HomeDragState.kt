/*
 * Keeps the home grid's drag state in Compose snapshot state, so readers recompose on change. The
 * slot index sits in an AtomicInteger, which triggers no recomposition. SelectAppAction resets the
 * state and then sets a slot and a key; reset returns every field to its idle value.
 */
package app.launcher2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicInteger

/**
 * The drag state of the home grid: the selected app's key, whether it is being dragged, whether
 * the finger is above the grid, the drag offset (a packed Offset) and the slot under the finger.
 */
class HomeDragState {
    @JvmField val selectedKey: MutableState<String?> = mutableStateOf(null)
    @JvmField val dragging: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val above: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val dragOffset: MutableState<Long> = mutableStateOf(0L)
    /**
     * -1 stands for no slot; reset restores it.
     */
    @JvmField val slotIndex = AtomicInteger(-1)

    fun isDragActive(): Boolean = dragging.value

    fun reset() {
        selectedKey.value = null
        dragging.value = false
        above.value = false
        dragOffset.value = 0L
        slotIndex.set(-1)
    }
}

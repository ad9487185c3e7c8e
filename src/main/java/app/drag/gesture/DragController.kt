/*
 * Keeps the animated offset and scale of a dragged item and runs a drag as a start block, then a
 * wait on a Job completed elsewhere, then a settle block.
 */
package app.drag.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class DragController(
    var state: Offset?,
    val threshold: Float,
    val enabled: Boolean
) {

    val offsetX = Animatable(0f)
    val offsetY = Animatable(0f)
    val scale = Animatable(0f)

    var target: Offset? = null
    var lastValue: Float? = null
    val dragChannel = Job()

    val isDragging = mutableStateOf(false)
    val isAnimating = mutableStateOf(false)

    suspend fun dragGesture() {
        // coroutineScope waits for every child the block launches, so isDragging turns true only
        // after the start phase.
        coroutineScope(startDragBlock(this))
        isDragging.value = true
        // Suspends until the job is completed elsewhere.
        dragChannel.join()
        coroutineScope(settleBlock(this))
    }
}

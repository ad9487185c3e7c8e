package app.launcher2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

class AnimationRunner(private val animator: Animatable<IntOffset, AnimationVector2D>, private val restingOffset: IntOffset) {
    suspend operator fun invoke(offset: IntOffset?) {
        // Non-null offset snaps to restingOffset minus offset, e.g. (0,300) minus (0,50) gives (0,250).
        // Null springs back to restingOffset.
        if (offset != null) {
            animator.snapTo(restingOffset - offset)
        } else {
            val spec = spring<IntOffset>(dampingRatio = 0.75f, stiffness = 400f)
            animator.animateTo(restingOffset, spec)
        }
    }
}

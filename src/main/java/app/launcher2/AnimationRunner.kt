package app.launcher2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

class AnimationRunner(private val animator: Animatable<IntOffset, AnimationVector2D>, private val duration: IntOffset) {
    suspend operator fun invoke(input: IntOffset?) {
        // Non-null input snaps to duration minus input, e.g. (0,300) minus (0,50) gives (0,250).
        // Null springs back to duration.
        if (input != null) {
            animator.snapTo(duration - input)
        } else {
            val start = duration;
            val spec = spring<IntOffset>(dampingRatio = 0.75f, stiffness = 400f);
            animator.animateTo(start, spec);
        }
    }
}

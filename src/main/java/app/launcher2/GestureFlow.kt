/*
 * Animates a shortcut's offset from a snapshot flow of home state, built with ShortcutFlow, and
 * hands each emitted value to an AnimationRunner.
 */
package app.launcher2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntOffset
import app.launcher.home.ShortcutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GestureFlow(private val state: HomeState, private val owner: ShortcutInfo, private val animator: Animatable<IntOffset, AnimationVector2D>, private val restingOffset: IntOffset) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val offsets = snapshotFlow(ShortcutFlow(state, owner, 2))
        val runner = AnimationRunner(animator, restingOffset)
        // collectLatest cancels a snap or spring that is still running when a newer offset
        // arrives, so only the latest value animates.
        offsets.collectLatest(runner::invoke)
    }
}

/*
 * Adds delta to startPosition and passes the result to animator when config.gridDrawer is set, and
 * to decayAnimator otherwise.
 */
package app.launcher.ui

import app.theme.LookSpec

class ScrollAnimationStep(
    val config: LookSpec,
    val animator: u.A_2,
    val startPosition: Int,
    val delta: Int,
    val decayAnimator: t.A_2
) {

    suspend operator fun invoke() {
        val position = startPosition + delta
        if (config.gridDrawer) animator.i(position)
        else decayAnimator.i(position)
    }

}

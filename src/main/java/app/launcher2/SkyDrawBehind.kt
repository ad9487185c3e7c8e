/*
 * Paints the home sky in a DrawScope, using brushes and ray endpoints that are fixed when the
 * object is built.
 */
package app.launcher2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the home sky behind the content: the background, the glow over it, then each light ray as a
 * line from its start to its end (packed Offsets) as wide as the [step] between rays.
 */
class SkyDrawBehind(
    val background: Brush,
    val glow: Brush,
    val rays: List<Triple<Brush, Long, Long>>,
    val step: Float,
) : (DrawScope) -> Unit {
    /**
     * Later calls paint over earlier ones: the glow covers the background, and the rays sit on top
     * of both.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawRect(background)
        scope.drawRect(glow)
        for ((brush, start, end) in rays) {
            // Offset(long) unpacks x and y from the packed value.
            scope.drawLine(brush, Offset(start), Offset(end), strokeWidth = step)
        }
    }
}

package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Invented name of androidx.compose.foundation.shape shapes: each member hands on to the real library. */
object Shapes {
    @JvmField val CIRCLE: Shape = CircleShape
}

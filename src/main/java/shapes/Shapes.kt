package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** androidx.compose.foundation.shape shapes. */
object Shapes {
    @JvmField val CIRCLE: Shape = CircleShape
}

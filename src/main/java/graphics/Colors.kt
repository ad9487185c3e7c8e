package graphics

import androidx.compose.ui.graphics.Color

/** Invented name of androidx.compose.ui.graphics.Color members: each hands on to the real library. */
object Colors {
    /** Color(color).copy(alpha = alpha), as its packed value. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shrunk name of androidx.compose.foundation.layout.SizeKt: each member hands on to the real library (Java can't name the Dp overloads). */
object c_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height.dp). */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min.dp, max.dp); the defaults mask bit 0 leaves min unspecified. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, max.dp)

    /** size(size.dp). */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(width.dp). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

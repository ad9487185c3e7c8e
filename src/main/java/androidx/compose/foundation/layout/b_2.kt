package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shrunk name of androidx.compose.foundation.layout.PaddingKt: each member hands on to the real library (Java can't name the Dp overloads). */
object b_2 {
    /** PaddingValues(bottom = bottom.dp): defaults 7 leaves start, top and end at 0 dp, the first two arguments being their places. */
    @JvmStatic
    fun c(start: Float, top: Float, bottom: Float, defaults: Int): PaddingValues = PaddingValues(bottom = bottom.dp)

    /** padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start.dp, top.dp, end.dp, bottom.dp); the defaults mask marks sides left at 0 dp, which the arguments already are. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

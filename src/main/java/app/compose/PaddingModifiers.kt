package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout's padding: each member hands on to the real library (Java can't name the Dp overloads). */
object PaddingModifiers {
    /** PaddingValues(bottom = bottom.dp), start, top and end at 0 dp. */
    @JvmStatic
    fun bottomPaddingValues(bottom: Float): PaddingValues = PaddingValues(bottom = bottom.dp)

    /** padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start.dp, top.dp, end.dp, bottom.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

// androidx.compose.foundation.shape.RoundedCornerShape with a Dp size (Java can't name the Dp
// overload): hands on to the real library.
@file:JvmName("RoundedShapes")

package app.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size.dp). */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

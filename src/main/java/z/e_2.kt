// Shrunk name of androidx.compose.foundation.shape.RoundedCornerShapeKt: each member hands on to the
// real library (Java can't name the Dp overload).
@file:JvmName("e_2")

package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@JvmField val a: RoundedCornerShape = CircleShape

/** RoundedCornerShape(size.dp). */
fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

// Shrunk name of androidx.compose.ui.geometry.Offset's members (Java can't name a value class's
// members): each member hands on to the real library; an offset is its packed long.
@file:JvmName("c_2")

package b0

import androidx.compose.ui.geometry.Offset

/** Offset.getDistance. */
fun d(offset: Long): Float = Offset(offset).getDistance()

/** Offset.x. */
fun e(offset: Long): Float = Offset(offset).x

/** Offset.y. */
fun f(offset: Long): Float = Offset(offset).y

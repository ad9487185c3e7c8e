// androidx.compose.ui.geometry.Offset's members (Java can't name a value class's
// members): each member hands on to the real library; an offset is its packed long.
@file:JvmName("OffsetValues")

package app.compose

import androidx.compose.ui.geometry.Offset

/** Offset.getDistance. */
fun distance(offset: Long): Float = Offset(offset).getDistance()

/** Offset.x. */
fun x(offset: Long): Float = Offset(offset).x

/** Offset.y. */
fun y(offset: Long): Float = Offset(offset).y

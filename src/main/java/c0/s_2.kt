// Shrunk name of androidx.compose.ui.graphics.Color's statics (Java can't name a value class's members):
// each member hands on to the real library; a colour is its packed long.
@file:JvmName("s_2")

package c0

import androidx.compose.ui.graphics.Color

@JvmField val b: Long = Color.Black.value.toLong()

@JvmField val c: Long = Color.White.value.toLong()

@JvmField val f: Long = Color.Transparent.value.toLong()

@JvmField val g: Long = Color.Unspecified.value.toLong()

/** Color.copy(alpha = alpha). */
fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.equals. */
fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

/** Color.toString. */
fun i(color: Long): String = Color(color.toULong()).toString()

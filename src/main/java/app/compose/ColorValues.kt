// androidx.compose.ui.graphics.Color's statics (Java can't name a value class's members):
// each member hands on to the real library; a colour is its packed long.
@file:JvmName("ColorValues")

package app.compose

import androidx.compose.ui.graphics.Color

/**
 * Each constant is the library colour's packed ULong taken bit for bit as a Long.
 * Color(value.toULong()) turns it back unchanged.
 */
@JvmField val BLACK: Long = Color.Black.value.toLong()

@JvmField val WHITE: Long = Color.White.value.toLong()

@JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

/**
 * Unspecified is its own packed value, separate from TRANSPARENT, and colorEquals tells the two
 * apart.
 */
@JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

/** Color.equals. */
fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

/** Color.toString. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** Color(color).copy(alpha = alpha), as its packed value. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

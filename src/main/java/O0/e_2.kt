// Shrunk name of androidx.compose.ui.unit.Dp's statics (Java can't name a value class's members):
// each member hands on to the real library; a Dp is its float.
@file:JvmName("e_2")

package O0

import androidx.compose.ui.unit.Dp

/** Dp.equals. */
fun a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** Dp.toString. */
fun b(dp: Float): String = Dp(dp).toString()

// androidx.compose.ui.unit.Dp's statics (Java can't name a value class's members):
// each member hands on to the real library; a Dp is its float.
@file:JvmName("DpValues")

package app.compose

import androidx.compose.ui.unit.Dp

/** Dp.equals. */
fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** Dp.toString. */
fun dpToString(dp: Float): String = Dp(dp).toString()

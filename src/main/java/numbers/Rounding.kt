package numbers

import kotlin.math.roundToInt

/** Invented name of kotlin.math.MathKt: each member hands on to the real library. */
object Rounding {
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
}

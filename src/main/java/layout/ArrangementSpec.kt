package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Invented name of androidx.compose.foundation.layout.Arrangement: each member hands on to the real library (Java can't name the Dp overload). */
object ArrangementSpec {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

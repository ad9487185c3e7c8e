package layoutbase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Invented name of androidx.compose.foundation.layout.Arrangement: each member hands on to the real library. */
object Arrangements {
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

/** Invented name of androidx.compose.ui.Alignment.Companion: each member hands on to the real library. */
object Alignments {
    @JvmField val BOTTOM_CENTER: Alignment = Alignment.BottomCenter
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    @JvmField val BOTTOM_START: Alignment = Alignment.BottomStart
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val TOP_START: Alignment = Alignment.TopStart
}

/** Invented name of androidx.compose.ui.Modifier.Companion: each member hands on to the real library. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** Invented name of Modifier.then and ComposedModifierKt: each member hands on to the real library. */
object Modifiers {
    @JvmStatic fun chain(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    /** composer.materialize(modifier). */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

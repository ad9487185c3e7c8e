package ui

import androidx.compose.ui.Modifier

/** Invented name of androidx.compose.ui.Modifier.Companion: each member hands on to the real library. */
object BaseContent {
    @JvmField val INSTANCE: Modifier = Modifier
}

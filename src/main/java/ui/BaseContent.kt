package ui

import androidx.compose.ui.Modifier

/** androidx.compose.ui.Modifier.Companion. */
object BaseContent {
    @JvmField val INSTANCE: Modifier = Modifier
}

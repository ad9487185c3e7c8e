package theme

import androidx.compose.ui.text.font.FontFamily

/** Invented name of a Compose font family: each member hands on to the real library. */
object Fonts {
    /** The large temperature's font; which family the first commit used is unknown, so the default. */
    @JvmField val DISPLAY: FontFamily = FontFamily.Default
}

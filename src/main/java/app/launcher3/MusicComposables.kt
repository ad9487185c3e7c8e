/*
 * Compose UI for the music card. It reads isMusicPlaying as state and wraps LauncherAction objects
 * bound to dispatchMediaKey with a key id as the buttons' click handlers.
 */
package app.launcher3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import app.launcher.actions.LauncherAction
import app.theme.LauncherStyles

/** Composables Java calls statically as MusicComposables.x. */
object MusicComposables {
    /** The media-key press LauncherAction id 17, 18 or 19 sends through LauncherViewModel.dispatchMediaKey. */
    @Suppress("UNCHECKED_CAST")
    private fun mediaKey(viewModel: LauncherViewModel, id: Int) =
        LauncherAction(0, viewModel, LauncherViewModel::class.java, "dispatchMediaKey", "dispatchMediaKey(I)V", 0, id) as () -> Unit

    /**
     * The music page of the widget stack (WidgetPagerLambda's MusicPage): whether music plays,
     * and previous, play/pause and next as the media keys LauncherAction ids 17-19 send (88, 85, 87).
     */
    @JvmStatic
    @Composable
    fun MusicPageContent(viewModel: LauncherViewModel) {
        // collectAsState recomposes the card each time the flow emits.
        val playing by viewModel.isMusicPlaying.collectAsState()
        val style = LauncherStyles.LocalLauncherStyle.current
        Column {
            Text("Music", color = Color(style.secondaryTextColor.toULong()))
            // Anything other than true, including null, reads as not playing.
            Text(if (playing == true) "Playing" else "Nothing playing", color = Color(style.textColor.toULong()))
            Row {
                // Handlers are rebuilt on every recomposition; each press sends one key through
                // the view model.
                TextButton(mediaKey(viewModel, 17)) { Text("Previous") }
                // The middle button sends the same id whether it reads Play or Pause; only its
                // label follows playing.
                TextButton(mediaKey(viewModel, 18)) { Text(if (playing == true) "Pause" else "Play") }
                TextButton(mediaKey(viewModel, 19)) { Text("Next") }
            }
        }
    }
}

/*
 * Waits 600 ms, then writes whether the audio manager reports music active into the view model's
 * music-playing state; invoking it as a suspend function does the same.
 */
package app.launcher3

import android.media.AudioManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MusicStateChecker(
    private val vm: LauncherViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(600)
        val audio = vm.container.audioController.audioManager as AudioManager
        vm.mutableMusicPlaying.value = audio.isMusicActive
    }
}

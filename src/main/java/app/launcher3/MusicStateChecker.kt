package app.launcher3

import kotlinx.coroutines.delay

class MusicStateChecker(private val vm: LauncherViewModel) {
    suspend fun run() {
        // Waits 600 ms before reading whether music is active.
        delay(600)
        val audio = vm.container.audioController.audioManager
        vm.mutableMusicPlaying.value = audio.isMusicActive
    }
}

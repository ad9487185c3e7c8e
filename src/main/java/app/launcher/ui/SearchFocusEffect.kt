/*
 * Waits for one frame and then runs onDispose.b() and job?.b(), but only when enabled is true;
 * otherwise it returns at once.
 */
package app.launcher.ui

import a0.o_2
import androidx.compose.runtime.withFrameNanos
import app.launcher.actions.StatelessLambda
import u0.D0_2

class SearchFocusEffect(
    val enabled: Boolean,
    val job: D0_2?,
    val onDispose: o_2
) {

    suspend operator fun invoke() {
        if (enabled) {
            withFrameNanos(StatelessLambda(2))
            // A failure in onDispose is swallowed, so job is still handled afterwards.
            runCatching { onDispose.b() }
            job?.b()
        }
    }

}

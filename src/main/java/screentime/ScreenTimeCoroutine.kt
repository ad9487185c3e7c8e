/*
 * Runs ScreenTimeViewModel.reload as a coroutine block, and the coroutine ends when reload
 * returns.
 */
package screentime

import app.screentime.ScreenTimeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block that reads today's usage again; Java passes a null continuation. */
class ScreenTimeCoroutine(
    private val vm: ScreenTimeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.reload()
    }
}

/*
 * Runs ScreenTimeViewModel.setLimit as a coroutine block. The app and the limit are fixed when the
 * object is built, so each change needs a new instance, and the coroutine ends when setLimit
 * returns.
 */
package screentime

import app.launcher.AppInfo
import app.screentime.ScreenTimeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block that sets an app's daily limit, or removes it for null; Java passes a null continuation. */
class ScreenTimeLimitCoroutine(
    private val vm: ScreenTimeViewModel,
    private val app: AppInfo,
    private val limit: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.setLimit(app, limit)
    }
}

/*
 * Runs AddShortcutTask for an app on the IO dispatcher, then shows a success or a full-screen
 * message depending on its Boolean result.
 */
package app.launcher2

import app.launcher.home.AddShortcutTask
import app.launcher.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeScreenPinner(private val viewModel: AppViewModel, private val app: AppInfo) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pinned = withContext(Dispatchers.IO, AddShortcutTask(viewModel.container, app.key, null, 0))
        // Every false result is reported as a full home screen.
        val message = if (pinned) "${app.label} is on your home screen" else "Home screen is full. Remove an icon first."
        viewModel.showMessage(message)
    }
}

package app.launcher2

import app.launcher.home.AddShortcutTask
import app.launcher.home.ShortcutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class HomeScreenPinner(private val viewModel: AppViewModel, private val shortcut: ShortcutInfo) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The container is read once, when this runs.
        val container = viewModel.services.container.value;
        // The task runs on the container's dispatcher. Its boolean result selects the message
        // shown.
        val pinned = withContext(container.dispatcher, AddShortcutTask(container, shortcut.id, null, 0));
        val message = if (pinned) "${shortcut.label} is on your home screen" else "Home screen is full. Remove an icon first.";
        viewModel.showMessage(message)
    }
}

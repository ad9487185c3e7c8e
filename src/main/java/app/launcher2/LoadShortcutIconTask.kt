/*
 * Loads a launcher shortcut's icon drawable on the IO dispatcher with ShortcutIconLoader and
 * publishes it into a produceState value as an ImageBitmap. The app list manager comes from the
 * container of the host activity. The load and the bitmap conversion run in order, and the state
 * is written only after both finish.
 */
package app.launcher2

import android.content.pm.ShortcutInfo
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import ke.co.primegramx.launcher.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.drawable.Drawable
import app.launcher.ShortcutIconLoader
import kotlinx.coroutines.CoroutineScope

class LoadShortcutIconTask(
    private val activity: AppActions,
    private val shortcut: ShortcutInfo,
) {
    suspend fun run(scope: ProduceStateScope<ImageBitmap?>) {
        // The cast throws if the host is not a MainActivity.
        val manager = (activity as MainActivity).appContainer.appListManager
        // withContext suspends this coroutine until the drawable is loaded, and cancelling the
        // produceState cancels the load as well.
        val drawable = withContext(Dispatchers.IO, ShortcutIconLoader(manager, shortcut, null) as suspend CoroutineScope.() -> Drawable?)
        // A null drawable, or a conversion that throws, leaves the icon null.
        scope.value = drawable?.let {
            // toBitmap draws the drawable into a bitmap of the requested size, scaling it when its
            // own size differs.
            runCatching {
                // Icons are drawn at a fixed 72 by 72 pixels.
                it.toBitmap(72, 72).asImageBitmap()
            }.getOrNull()
        }
    }
}

/*
 * Bridges IconLoader to Compose. The caller passes the ProduceStateScope of a produceState, so the
 * icon lands in that state, and a load still running is cancelled when the state leaves
 * composition. Size and style are passed through unchanged to both the cache lookup and the load.
 */
package app.launcher2

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import app.launcher.AppInfo
import app.launcher.IconLoader
import app.launcher.IconStyle
import app.launcher.LoadIconCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the icon of an app: the cached one if there is one, otherwise one loaded on the IO dispatcher.
 */
class LoadAppIconTask(
    private val loader: IconLoader,
    private val app: AppInfo,
    private val iconSize: Int,
    private val style: IconStyle,
) {
    /**
     * The value is written once; a null from both the cache and the load leaves the icon null.
     */
    suspend fun run(scope: ProduceStateScope<ImageBitmap?>) {
        // A cache hit is set without switching dispatcher. Only a miss moves the load onto IO.
        scope.value = loader.getCachedIcon(app, iconSize, style)
            ?: withContext(Dispatchers.IO, LoadIconCoroutine(loader, app, iconSize, style, null) as suspend CoroutineScope.() -> ImageBitmap?)
    }
}

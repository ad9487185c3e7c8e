/*
 * Compares the usage that the container reports for the app's package with a limit in minutes. It
 * then either launches through AppViewModel.launchApp or hands the limit to the caller.
 */
package app.launcher2

import android.graphics.Rect
import android.os.Bundle
import app.launcher.AppInfo

/**
 * Launches [app] unless its tracked usage has reached [limitMinutes] minutes.
 * If it has, [onLimitReached] receives the limit and the app is not launched.
 */
class LaunchWithinLimitTask(
    private val viewModel: AppViewModel,
    private val app: AppInfo,
    private val limitMinutes: Int,
    private val onLimitReached: (Int) -> Unit,
    private val bounds: Rect?,
    private val options: Bundle?,
) {
    /**
     * Usage is read fresh on every call, so each attempt sees the latest figure.
     */
    suspend fun run() {
        // A limit of 30 minutes becomes 1,800,000 ms, and usage equal to that already blocks the
        // launch.
        val usage = viewModel.container.usage().usageByPackage()
        // A package with no usage entry counts as zero, so it launches.
        val usedMillis = usage[app.packageName] ?: 0L
        // Usage is kept in milliseconds, the limit in minutes.
        if (usedMillis >= limitMinutes * 60000L) {
            // For example, a limit of 0 always ends here, because even 0 ms of use is not below 0.
            onLimitReached(limitMinutes)
        } else {
            // Launch failures are handled inside launchApp, which shows a message.
            viewModel.launchApp(app, bounds, options)
        }
    }
}

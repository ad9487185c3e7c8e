package app.launcher2

import android.graphics.Rect
import android.os.Bundle
import app.launcher.AppInfo

/**
 * Launches [key] unless its tracked usage has reached [maxAgeMinutes] minutes.
 * If it has, [callback] receives the limit and the app is not launched.
 */
class CacheAgeCheck(
    private val label: AppViewModel,
    private val key: AppInfo,
    private val maxAgeMinutes: Int,
    private val callback: (Int) -> Unit,
    private val bounds: Rect?,
    private val extras: Bundle?,
) {
    suspend fun run() {
        // A limit of 30 minutes becomes 1,800,000 ms, and usage equal to that already blocks the
        // launch.
        val ageMap = label.container.usage().usageByPackage()
        // A package with no usage entry counts as zero, so it launches.
        val lastTrack = ageMap[key.packageName] ?: 0L
        // Usage is kept in milliseconds, the limit in minutes.
        if (lastTrack >= maxAgeMinutes * 60000L) {
            callback(maxAgeMinutes)
        } else {
            label.launchApp(key, bounds, extras)
        }
    }
}

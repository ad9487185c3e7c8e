/*
 * Watches window-state changes. For each package other than the launcher itself, it looks up the
 * package's app_limits row on an IO coroutine and performs the Home action once today's usage has
 * reached that limit. instance is set on connect and cleared on unbind and destroy, so other code
 * can reach lockScreen() only while the service is bound.
 */
package ke.co.primegramx.launcher.system

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import androidx.room.RoomSQLiteQuery
import app.launcher.data.AppLimitEntity
import app.launcher.data.DatabaseCallable
import ke.co.primegramx.launcher.AuroraApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * "Aurora Launcher: lock and app limits": sends the user home when the app coming to the front has
 * used up its daily limit, and locks the screen for the LockScreen gesture. It only reads which
 * package opens a window.
 */
class AuroraAccessibilityService : AccessibilityService() {
    /**
     * SupervisorJob keeps one failing lookup from cancelling the scope for later events; onDestroy
     * cancels it all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onServiceConnected() {
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null || event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val pkg = event.packageName?.toString() ?: return
        // Skips the launcher's own windows, so sending the user home doesn't set off another
        // check.
        if (pkg == packageName) return
        val container = (application as AuroraApp).container()
        scope.launch {
            // One bind argument, filled at index 1 with the package name.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM app_limits WHERE packageName = ?", 1)
            query.bindString(1, pkg)
            @Suppress("UNCHECKED_CAST")
            val limit = (DatabaseCallable(container.database.appLimitDao(), 4, query).call() as List<AppLimitEntity>)
                .firstOrNull()?.minutes
            // No app_limits row leaves limit null, and limitReached then returns false; a package
            // missing from the usage map counts as 0 ms. With a 30-minute limit the threshold is
            // 30 × 60,000 = 1,800,000 ms, computed as Long, and reaching it exactly already sends
            // the user home.
            if (limitReached(limit, container.usage().usageByPackage()[pkg])) {
                performGlobalAction(GLOBAL_ACTION_HOME)
            }
        }
    }

    /** The LockScreen gesture action. */
    fun lockScreen(): Boolean = performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)

    override fun onInterrupt() {}

    override fun onUnbind(intent: Intent?): Boolean {
        // Cleared on unbind as well as on destroy, so lockScreen can't be reached through a
        // service that is no longer bound.
        instance = null
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        instance = null
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The running service, or null while it is off. */
        @JvmField
        @Volatile
        var instance: AuroraAccessibilityService? = null

        /** True when an app with a daily limit has used at least that many minutes today. */
        @JvmStatic
        fun limitReached(limitMinutes: Int?, usedMillis: Long?): Boolean =
            limitMinutes != null && (usedMillis ?: 0L) >= limitMinutes * 60_000L
    }
}

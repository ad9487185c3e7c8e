/*
 * Reads up to ten upcoming calendar events off the main thread and publishes them to the view
 * model's calendar state, together with whether calendar read permission is held.
 */
package app.launcher3

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat.checkSelfPermission as checkPermissionCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarLoader(private val vm: LauncherViewModel) {
    suspend fun run() {
        val output = vm.mutableCalendar
        val container = vm.container
        // Permission is checked before loading but does not gate the load, so events are read
        // either way.
        val granted = checkPermissionCompat(container.launcher.context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
        val events = withContext(Dispatchers.IO) {
            (LoadCalendarEvents(container.launcher, MAX_EVENTS, null) as suspend CoroutineScope.() -> List<CalendarEvent>)(this)
        }
        output.value = CalendarState(events, granted)
    }
}

/** How many upcoming events the calendar card reads. */
private const val MAX_EVENTS = 10

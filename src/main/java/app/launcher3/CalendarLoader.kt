package app.launcher3

import android.Manifest
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarLoader(private val vm: LauncherViewModel) {
    suspend fun run() {
        val output = vm.mutableCalendar
        val container = vm.container
        // Events are loaded whether or not calendar permission is granted, and the flag travels
        // with them in the state.
        val granted = checkPermissionCompat(container.calendarSource.context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
        val events = withContext(Dispatchers.IO) {
            LoadCalendarEvents(container.calendarSource).load()
        }
        output.value = CalendarState(events, granted)
    }
}

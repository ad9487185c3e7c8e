/*
 * Fills a LazyColumn with one row per calendar event: the title and a formatted start in the
 * launcher palette, plus a tap that builds a view intent for the event's calendar row. The state
 * is read on each invoke, so the rows follow the CalendarState it holds at that moment. Rows are
 * keyed by event id, so they keep their identity when the list changes.
 */
package app.launcher3

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LauncherStyle
import ke.co.primegramx.launcher.MainActivity

/**
 * The calendar card's event rows (the list content ComposeWidgets.calendarWidget hands LazyColumn,
 * as app.launcher.ui.ScreenActions kind 4 does): title and start per event, keyed by id;
 * a tap opens the event as ActionRunner(ui) kind 6 does.
 */
class CalendarEventList(
    private val actions: WidgetStackActions,
    private val palette: LauncherStyle,
    private val context: Context,
    private val state: State<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        // The state value must be a CalendarState, and every event a CalendarEvent; anything else
        // throws ClassCastException.
        val events = (state.value as CalendarState).events.map { it as CalendarEvent }
        (scope as LazyListScope).items(events, key = { it.id }) { event ->
            Column(Modifier.fillMaxWidth().clickable { open(event) }.padding(vertical = 6.dp)) {
                // Palette colours are stored as packed longs and turned back into a Compose Color
                // through toULong.
                Text(event.title, color = Color(palette.textColor.toULong()))
                Text(startOf(event), color = Color(palette.secondaryTextColor.toULong()))
            }
        }
    }

    /**
     * All-day events are formatted with FORMAT_UTC because the calendar provider stores their
     * begin in UTC. The local zone could otherwise shift the shown day. Timed events show weekday
     * and time in the device zone.
     */
    private fun startOf(event: CalendarEvent): String =
        if (event.allDay) DateUtils.formatDateTime(context, event.begin, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_UTC) + ", all day"
        else DateUtils.formatDateTime(context, event.begin, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME)

    private fun open(event: CalendarEvent) {
        val activity = actions as MainActivity
        // The Events content URI with the id appended addresses that single event in the calendar
        // provider.
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id)
        // The toast appears only when canOpen returns false.
        if (!activity.appContainer.activityLauncher.canOpen(Intent(Intent.ACTION_VIEW, uri))) activity.toast("No calendar app can open this")
    }
}

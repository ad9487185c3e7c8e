package app.launcher3;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.concurrent.TimeUnit;

import app.system.ActivityLauncher;

/**
 * Coroutine body that reads up to maxEvents upcoming calendar instances. Every failure path yields
 * the empty list instead of throwing.
 */
public final class LoadCalendarEvents extends V1.i_2 implements c2.e_2 {
    public Object scope;
    public final ActivityLauncher launcher;
    public final int maxEvents;

    public LoadCalendarEvents(ActivityLauncher launcher, int maxEvents, T1.d_2 continuation) {
        this.launcher = launcher;
        this.maxEvents = maxEvents;
        super(2, continuation);
    }

    @Override
    public final Object j(Object o1, Object o2) {
        n2.v_2 coroutineScope = (n2.v_2) o1;
        return ((LoadCalendarEvents) this.p((T1.d_2) o2, coroutineScope)).r(P1.o_2.a);
    }

    @Override
    public final T1.d_2 p(T1.d_2 continuation, Object scope) {
        LoadCalendarEvents task = new LoadCalendarEvents(launcher, maxEvents, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object r(Object result) {
        ComposeWidgets.throwOnFailure(result);
        n2.v_2 coroutineScope = (n2.v_2) this.scope;
        ActivityLauncher launcher = this.launcher;
        boolean granted = ComposeWidgets.checkSelfPermission(launcher.context, "android.permission.READ_CALENDAR") == 0;
        Object empty = Q1.u_2.d;
        // Without READ_CALENDAR the provider is never queried.
        if (!granted) {
            return empty;
        }

        Object events;
        try {
            // Upcoming instances from now until seven days ahead
            long now = System.currentTimeMillis();
            Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
            // The window is appended as begin then end, from now to now plus 604,800,000 ms.
            ContentUris.appendId(builder, now);
            ContentUris.appendId(builder, now + TimeUnit.DAYS.toMillis(7L));
            Uri uri = builder.build();
            String[] projection = {"event_id", "title", "begin", "allDay"};
            // Only visible instances are read, earliest first, so the cap keeps the soonest ones.
            Cursor cursor = launcher.context.getContentResolver().query(uri, projection, "visible = 1", null, "begin ASC");
            Object loaded = null;
            if (cursor != null) {
                Object built;
                try {
                    R1.c_2 list = new R1.c_2(10);
                    // The count is checked before moveToNext, so no row is consumed past the cap.
                    // A maxEvents of zero or less gives an empty list.
                    while (list.b() < maxEvents && cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String title = cursor.getString(1);
                        if (title != null) {
                            // A title that l2.f_2.n0 flags gets the placeholder, the same as a
                            // null title.
                            if (l2.f_2.n0(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = "(No title)";
                            }
                        } else {
                            title = "(No title)";
                        }
                        long begin = cursor.getLong(2);
                        // Only a stored 1 counts as all-day.
                        boolean allDay = cursor.getInt(3) == 1;
                        list.add(new CalendarEvent(id, title, begin, allDay));
                    }
                    built = SharedComposables.buildList(list);
                } catch (Throwable error) {
                    // The cursor is closed on both paths. An error is rethrown here and then
                    // turned into the empty list below.
                    ComposeWidgets.closeFinally(cursor, error);
                    throw error;
                }
                ComposeWidgets.closeFinally(cursor, null);
                loaded = built;
            }
            events = loaded != null ? loaded : empty;
        } catch (Throwable error) {
            events = ComposeWidgets.createFailure(error);
        }

        return !(events instanceof P1.j_2) ? events : empty;
    }
}

/*
 * Coroutine body that reads up to maxEvents upcoming calendar instances and returns them as a list
 * of CalendarEvent. It returns an empty list when READ_CALENDAR is not granted, when the query
 * yields no cursor, or when anything throws. invoke builds a fresh copy through create and runs
 * its body. The body never suspends, so it finishes in one call.
 */
package app.launcher3;

import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.concurrent.TimeUnit;

import app.system.ActivityLauncher;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCalendarEvents extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ActivityLauncher launcher;
    public final int maxEvents;

    public LoadCalendarEvents(ActivityLauncher launcher, int maxEvents, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.maxEvents = maxEvents;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        return ((LoadCalendarEvents) this.create(coroutineScope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LoadCalendarEvents task = new LoadCalendarEvents(launcher, maxEvents, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure before the body starts.
        ResultKt.throwOnFailure(result);
        boolean granted = ContextCompat.checkSelfPermission(launcher.context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED;
        Object empty = CollectionsKt.emptyList();
        if (!granted) {
            return empty;
        }

        Object events;
        try {
            // Upcoming instances from now until seven days ahead
            long now = System.currentTimeMillis();
            Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
            ContentUris.appendId(builder, now);
            ContentUris.appendId(builder, now + TimeUnit.DAYS.toMillis(7L));
            Uri uri = builder.build();
            // Column indexes 0 to 3 in the loop below follow this projection order, so reordering
            // it changes which values are read.
            String[] projection = {"event_id", "title", "begin", "allDay"};
            // Only rows with visible = 1 are returned, earliest begin first, so taking the first
            // maxEvents rows keeps the soonest ones.
            Cursor cursor = launcher.context.getContentResolver().query(uri, projection, "visible = 1", null, "begin ASC");
            Object loaded = null;
            if (cursor != null) {
                Object built;
                try {
                    ArrayList list = new ArrayList(10);
                    // The size check runs before moveToNext, so no row is read once the list is
                    // full. With maxEvents 3 and five rows, the three earliest rows are kept; with
                    // maxEvents 0 or less the list stays empty.
                    while (list.size() < maxEvents && cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String title = cursor.getString(1);
                        if (title != null) {
                            // A title that StringsKt.isBlank flags gets the placeholder, the same as a
                            // null title.
                            if (StringsKt.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = "(No title)";
                            }
                        } else {
                            title = "(No title)";
                        }
                        long begin = cursor.getLong(2);
                        // Only the value 1 counts as all-day; 0 or any other value gives false.
                        boolean allDay = cursor.getInt(3) == 1;
                        list.add(new CalendarEvent(id, title, begin, allDay));
                    }
                    built = list;
                } catch (Throwable error) {
                    // The cursor is closed on this error path and on the normal path below. The
                    // error is then rethrown to the outer catch.
                    CloseableKt.closeFinally(cursor, error);
                    throw error;
                }
                CloseableKt.closeFinally(cursor, null);
                loaded = built;
            }
            events = loaded != null ? loaded : empty;
        } catch (Throwable error) {
            events = ResultKt.createFailure(error);
        }

        // A failure caught by the outer catch, such as a query error, is dropped, and the empty
        // list is returned instead.
        return !(events instanceof Result.Failure) ? events : empty;
    }
}

// Stands in for the device's calendar, contacts and media-store providers, which the host
// (Robolectric) lacks. One ContentProvider answers the launcher's queries (calendar instances in a
// time window, the contacts filter and a contact's phones, files by name) from the rows given to it,
// kept in an in-memory SQLite database; the caller's selection, arguments and order apply as given.
// Register one instance under each authority it is to answer (CalendarContract.AUTHORITY,
// ContactsContract.AUTHORITY, MediaStore.AUTHORITY).
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceData extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE instances (event_id INTEGER PRIMARY KEY, title TEXT, begin INTEGER, allDay INTEGER, visible INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT, has_phone_number INTEGER)");
        db.execSQL("CREATE TABLE phones (contact_id INTEGER, data1 TEXT, is_super_primary INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT, date_modified INTEGER)");
        return true;
    }

    /** An event (not all-day) starting at begin (ms); returns its id. */
    public long addEvent(String title, long begin) {
        ContentValues row = new ContentValues();
        row.put("title", title);
        row.put("begin", begin);
        row.put("allDay", 0);
        return db.insert("instances", null, row);
    }

    /** A contact with one phone number; returns its id. */
    public long addContact(String name, String number) {
        ContentValues row = new ContentValues();
        row.put("display_name", name);
        row.put("lookup", name.toLowerCase().replace(' ', '-'));
        row.put("has_phone_number", 1);
        long id = db.insert("contacts", null, row);
        ContentValues phone = new ContentValues();
        phone.put("contact_id", id);
        phone.put("data1", number);
        db.insert("phones", null, phone);
        return id;
    }

    /** A file in shared storage, modified now; returns its id. */
    public long addFile(String name, String mimeType) {
        ContentValues row = new ContentValues();
        row.put("_display_name", name);
        row.put("mime_type", mimeType);
        row.put("date_modified", System.currentTimeMillis() / 1000);
        return db.insert("files", null, row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> path = uri.getPathSegments();
        switch (uri.getAuthority()) {
            case CalendarContract.AUTHORITY: // instances/when/<begin>/<end>
                // The real provider returns instances overlapping the window; this matches only
                // events beginning inside it, and stores no end.
                return select("instances", projection, "begin BETWEEN ? AND ?", List.of(path.get(2), path.get(3)), selection, args, sortOrder);
            case MediaStore.AUTHORITY:
                // Every media URI reads the one files table, unlike MediaStore, which keeps
                // volumes and media types apart.
                return select("files", projection, null, List.of(), selection, args, sortOrder);
            default: // contacts/filter/<text> or data/phones
                if (path.contains("filter")) {
                    // The real filter matches names by word prefix; here the text may appear
                    // anywhere in display_name.
                    return select("contacts", projection, "display_name LIKE ?", List.of("%" + uri.getLastPathSegment() + "%"), selection, args, sortOrder);
                }
                return select("phones", projection, null, List.of(), selection, args, sortOrder);
        }
    }

    /** Rows of table that meet both this provider's own condition (with its arguments) and the caller's. */
    private Cursor select(String table, String[] projection, String own, List<String> ownArgs, String selection, String[] args, String sortOrder) {
        String where = own == null ? selection : selection == null ? own : own + " AND (" + selection + ")";
        List<String> all = new ArrayList<>(ownArgs);
        if (args != null) {
            all.addAll(Arrays.asList(args));
        }
        return db.query(table, projection, where, all.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * insert stores nothing and returns null, and delete and update change nothing and return 0,
     * unlike the real providers.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

package t;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/** Shrunk name of androidx.room.util.CursorUtil (among others): each member hands on to the real library. */
public final class d_2 {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

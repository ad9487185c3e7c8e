/*
 * Reads home_items rows (appKey, cell) from a RoomSQLiteQuery into a list of HomeItemEntity, and
 * always closes the cursor. The two kinds differ only in who releases the query. Kind 0 leaves it
 * to finalize, so call can run repeatedly. Any other kind releases it right after its first read,
 * so such an instance should be called only once.
 */
package app.launcher.data;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import androidx.room.RoomSQLiteQuery;

public final class HomeItemsQuery
implements Callable {
    // 0 keeps the query until collection, anything else releases it after one read.
    public final int kind;
    /**
     * Supplies the database through which the query runs.
     */
    public final LauncherDao dao;
    /**
     * Owned by this object: released either in call or in finalize, depending on kind.
     */
    public final RoomSQLiteQuery query;

    public HomeItemsQuery(LauncherDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The null argument means no cancellation signal.
                Cursor cursor = this.dao.database.query(this.query, null);
                ArrayList list;
                try {
                    int appKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appKey");
                    int cellIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cell");
                    // The capacity is the row count, so a query with no rows yields an empty list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appKey = cursor.getString(appKeyIndex);
                        int cell = cursor.getInt(cellIndex);
                        list.add(new HomeItemEntity(appKey, cell));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                LauncherDatabase launcherDatabase = this.dao.database;
                RoomSQLiteQuery roomQuery = this.query;
                Cursor cursor = launcherDatabase.query(roomQuery, null);
                ArrayList list;
                try {
                    int appKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appKey");
                    int cellIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cell");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appKey = cursor.getString(appKeyIndex);
                        int cell = cursor.getInt(cellIndex);
                        list.add(new HomeItemEntity(appKey, cell));
                    }
                } finally {
                    cursor.close();
                    // Release follows close in the same finally. The query goes back even when
                    // getColumnIndexOrThrow throws on a missing column.
                    roomQuery.release();
                }
                return list;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Only kind 0 still holds its query at collection. Other kinds already released it
                // in call, so they skip this step.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

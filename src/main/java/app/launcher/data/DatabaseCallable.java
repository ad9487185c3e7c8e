/*
 * Runs one Room operation chosen by kind against the DAO held in owner, with extra as its
 * argument. Kinds 0 and 2 delete by key through a shared statement, 1 and 3 upsert, and 5 and 7
 * insert. Kinds 4 and 6, and any kind outside 0 to 7, read query rows into an ArrayList of
 * entities. Write kinds run inside one transaction and return Unit.INSTANCE, and read kinds always
 * close their cursor. Kinds 4, 6 and 8 keep their RoomSQLiteQuery until finalize, so call can run
 * while the query is still held.
 */
package app.launcher.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.util.CursorUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import kotlin.Unit;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseCallable
implements Callable {
    // Selects which database operation this callable runs.
    public final int kind;
    public final Object owner;
    /**
     * Per-kind argument: a key string for deletes, a List or single entity for writes, or a
     * RoomSQLiteQuery for reads.
     */
    public final Object extra;

    public DatabaseCallable(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                LauncherDao dao = (LauncherDao) this.owner;
                SharedSQLiteStatement statement = dao.deleteStatement;
                LauncherDatabase database = dao.database;
                // The shared statement is acquired and bound before the transaction starts. The
                // outer finally returns it to the DAO's statement even when the delete throws, so
                // later calls can acquire it again.
                SupportSQLiteStatement sqlStatement = statement.acquire();
                sqlStatement.bindString(1, (String) this.extra);
                try {
                    database.beginTransaction();
                    try {
                        sqlStatement.executeUpdateDelete();
                        // Marking success before endTransaction is what commits. If an exception
                        // skips this line, endTransaction rolls the work back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(sqlStatement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LauncherDao dao = (LauncherDao) this.owner;
                LauncherDatabase database = dao.database;
                // The whole list is upserted in one transaction, so a failure on any element rolls
                // back every element.
                database.beginTransaction();
                try {
                    EntityUpsertionAdapter upserter = dao.upserter;
                    Iterable items = (List) this.extra;
                    for (Object element : items) {
                        // Inserts, or updates when the insert hits a uniqueness conflict.
                        upserter.upsert(element);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 repeats kind 0 on the app_limits DAO's delete statement.
            case 2: {
                AppLimitDao dao = (AppLimitDao) this.owner;
                SharedSQLiteStatement statement = dao.deleteStatement;
                LauncherDatabase database = dao.database;
                SupportSQLiteStatement sqlStatement = statement.acquire();
                sqlStatement.bindString(1, (String) this.extra);
                try {
                    database.beginTransaction();
                    try {
                        sqlStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(sqlStatement);
                }
                return Unit.INSTANCE;
            }
            // Kind 3 upserts one AppLimitEntity through the app_limits insert and update pair.
            case 3: {
                AppLimitDao dao = (AppLimitDao) this.owner;
                LauncherDatabase database = dao.database;
                database.beginTransaction();
                try {
                    EntityUpsertionAdapter upserter = dao.upserter;
                    AppLimitEntity appLimitEntity = (AppLimitEntity) this.extra;
                    // Inserts, or updates when the insert hits a uniqueness conflict. The update
                    // binds packageName in both SET and WHERE, so only minutes change for that
                    // package.
                    upserter.upsert(appLimitEntity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The null argument gives no cancellation signal. The query is not released here,
                // because finalize does that.
                Cursor cursor = ((AppLimitDao) this.owner).database.query((RoomSQLiteQuery) this.extra, null);
                ArrayList list;
                try {
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int minutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minutes");
                    // The capacity comes from the row count, so a query with no rows returns an
                    // empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName = cursor.getString(packageNameIndex);
                        int minutes = cursor.getInt(minutesIndex);
                        list.add(new AppLimitEntity(packageName, minutes));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 5: {
                TodoDao dao = (TodoDao) this.owner;
                LauncherDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((TodoEntity) this.extra);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Cursor cursor = ((TodoDao) this.owner).database.query((RoomSQLiteQuery) this.extra, null);
                ArrayList list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int doneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "done");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String text = cursor.getString(textIndex);
                        // done is stored as an integer. Any nonzero value reads as true, and the
                        // insert adapter writes 1 or 0.
                        boolean done = cursor.getInt(doneIndex) != 0;
                        list.add(new TodoEntity(id, text, done));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 7: {
                LaunchCountDao dao = (LaunchCountDao) this.owner;
                LauncherDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((LaunchCountEntity) this.extra);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
        // Every kind outside 0 to 7 lands here and reads launch_counts rows. Only kind 8 has its
        // query released later in finalize.
        Cursor cursor = ((LaunchCountDao) this.owner).database.query((RoomSQLiteQuery) this.extra, null);
        ArrayList list;
        try {
            int appKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appKey");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int lastLaunchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastLaunched");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String appKey = cursor.getString(appKeyIndex);
                int count = cursor.getInt(countIndex);
                long lastLaunched = cursor.getLong(lastLaunchedIndex);
                // The constructor takes count, lastLaunched, appKey, which is not the order the
                // columns are read above.
                list.add(new LaunchCountEntity(count, lastLaunched, appKey));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // Query callables release their query once they are collected.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 4:
                ((RoomSQLiteQuery) this.extra).release();
                return;
            case 6:
                ((RoomSQLiteQuery) this.extra).release();
                return;
            case 8:
                ((RoomSQLiteQuery) this.extra).release();
                return;
            default:
                // Write kinds hold no query, so they only run the default finalizer.
                super.finalize();
                return;
        }
    }
}

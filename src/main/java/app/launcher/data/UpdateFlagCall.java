package app.launcher.data;

import java.util.concurrent.Callable;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateFlagCall
implements Callable {
    public final TodoDao dao;
    public final boolean done;
    public final long id;

    public UpdateFlagCall(TodoDao dao, boolean done, long id) {
        this.dao = dao;
        this.done = done;
        this.id = id;
    }

    @Override
    public final Object call() {
        TodoDao todoDao = this.dao;
        LauncherDatabase database = todoDao.database;
        SharedSQLiteStatement statement = todoDao.flagStatement;
        SupportSQLiteStatement sqlStatement = statement.acquire();
        // done goes first as 1 or 0 and id second, matching SET done = ? WHERE id = ?. An id with
        // no row changes nothing.
        sqlStatement.bindLong(1, this.done ? 1 : 0);
        sqlStatement.bindLong(2, this.id);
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
}

package app.launcher.data;

import java.util.concurrent.Callable;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes one to-do: runs the DAO's deleteStatement with the id as its only argument, inside one
 * transaction.
 */
public final class DeleteTodoCall
implements Callable {
    public final TodoDao dao;
    public final long id;

    public DeleteTodoCall(TodoDao dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        TodoDao todoDao = this.dao;
        LauncherDatabase database = todoDao.database;
        SharedSQLiteStatement statement = todoDao.deleteStatement;
        SupportSQLiteStatement sqlStatement = statement.acquire();
        // The id is bound before the transaction begins. An id with no matching row deletes
        // nothing and does not fail.
        sqlStatement.bindLong(1, this.id);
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

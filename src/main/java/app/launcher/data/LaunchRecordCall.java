package app.launcher.data;

import java.util.concurrent.Callable;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs the DAO's launch statement for one appKey inside a transaction and always releases the
 * statement afterward.
 */
public final class LaunchRecordCall
implements Callable {
    public final LaunchCountDao dao;
    public final long timestamp;
    public final String appKey;

    public LaunchRecordCall(long timestamp, LaunchCountDao dao, String appKey) {
        this.dao = dao;
        this.timestamp = timestamp;
        this.appKey = appKey;
    }

    @Override
    public final Object call() {
        LaunchCountDao launchCountDao = this.dao;
        LauncherDatabase database = launchCountDao.database;
        SharedSQLiteStatement statement = launchCountDao.statement;
        SupportSQLiteStatement sqlStatement = statement.acquire();
        // Timestamp goes first and appKey second, the order a statement of the form lastLaunched = ?
        // WHERE appKey = ? expects.
        sqlStatement.bindLong(1, this.timestamp);
        sqlStatement.bindString(2, this.appKey);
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

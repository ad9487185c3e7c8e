package app.launcher.data;

import java.util.concurrent.Callable;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;
import ke.co.primegramx.launcher.data.db.LauncherDatabase_Impl;

import P1.Unit;

import t1.SharedSQLiteStatement;

/**
 * Runs the DAO's launch statement for one uri inside a transaction and always releases the
 * statement afterward.
 */
public final class LaunchRecordCall
implements Callable {
    public final LaunchCountDao dao;
    public final long timestamp;
    public final String uri;

    public LaunchRecordCall(long timestamp, LaunchCountDao dao, String uri) {
        this.dao = dao;
        this.timestamp = timestamp;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        LaunchCountDao launchCountDao = this.dao;
        LauncherDatabase database = (LauncherDatabase_Impl) launchCountDao.database;
        SharedSQLiteStatement statement = (LauncherDeleteStatement) launchCountDao.statement;
        x1.i_2 sqlStatement = statement.acquire();
        // Timestamp goes first and uri second, the order a statement of the form lastLaunched = ?
        // WHERE appKey = ? expects.
        sqlStatement.n(this.timestamp, 1);
        sqlStatement.k(this.uri, 2);
        try {
            database.beginTransaction();
            try {
                sqlStatement.a();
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

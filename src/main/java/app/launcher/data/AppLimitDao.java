package app.launcher.data;

import androidx.room.EntityUpsertionAdapter;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

/**
 * The app_limits DAO: its statements, run by DatabaseCallable kinds 2 to 4.
 */
public final class AppLimitDao {
    public final LauncherDatabase database;
    public final LauncherStatement deleteStatement;
    public final EntityUpsertionAdapter upserter;

    public AppLimitDao(LauncherDatabase database) {
        this.database = database;
        this.deleteStatement = new LauncherStatement(database, 1);
        this.upserter = new EntityUpsertionAdapter(new LauncherInsertAdapter(database, 1), new LauncherUpdateAdapter(database, 1));
    }
}

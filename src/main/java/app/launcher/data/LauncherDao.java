package app.launcher.data;

import androidx.room.EntityUpsertionAdapter;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

/**
 * The home_items DAO: its statements, run by HomeItemsQuery and DatabaseCallable kinds 0 and 1.
 */
public final class LauncherDao {
    public final LauncherDatabase database;
    public final LauncherStatement deleteStatement;
    public final EntityUpsertionAdapter upserter;

    public LauncherDao(LauncherDatabase database) {
        this.database = database;
        this.deleteStatement = new LauncherStatement(database, 0);
        this.upserter = new EntityUpsertionAdapter(new LauncherInsertAdapter(database, 0), new LauncherUpdateAdapter(database, 0));
    }
}

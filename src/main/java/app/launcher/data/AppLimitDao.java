package app.launcher.data;

import androidx.room.EntityUpsertionAdapter;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

/**
 * The app_limits DAO, run by DatabaseCallable kinds 2 to 4. It is the database form of the merged
 * ScopedValueHolder, whose field names those kinds read: store is the database, lock the delete
 * statement, and value the insert and update pair.
 */
public final class AppLimitDao {
    public final LauncherDatabase store;
    public final LauncherDeleteStatement lock;
    public final EntityUpsertionAdapter value;

    public AppLimitDao(LauncherDatabase database) {
        this.store = database;
        this.lock = new LauncherDeleteStatement(database, 1);
        this.value = new EntityUpsertionAdapter(new LauncherInsertAdapter(database, 1), new LauncherUpdateAdapter(database, 1));
    }
}

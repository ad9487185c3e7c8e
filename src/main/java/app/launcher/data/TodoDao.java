package app.launcher.data;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

/**
 * The todos DAO: its statements, run by DatabaseCallable kinds 5 and 6, UpdateFlagCall and
 * UpdateTimestampCall (which deletes).
 */
public final class TodoDao {
    public final LauncherDatabase database;
    public final LauncherInsertAdapter insertAdapter;
    public final LauncherDeleteStatement flagStatement;
    public final LauncherDeleteStatement timestampStatement;

    public TodoDao(LauncherDatabase database) {
        this.database = database;
        this.insertAdapter = new LauncherInsertAdapter(database, 2);
        this.flagStatement = new LauncherDeleteStatement(database, 2);
        this.timestampStatement = new LauncherDeleteStatement(database, 3);
    }
}

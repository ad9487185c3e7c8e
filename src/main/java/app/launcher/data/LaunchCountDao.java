package app.launcher.data;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

/**
 * The launch_counts DAO: its statements, run by DatabaseCallable kinds 7 and 8 and LaunchRecordCall.
 */
public final class LaunchCountDao {
    public final LauncherDatabase database;
    public final LauncherInsertAdapter insertAdapter;
    public final LauncherStatement statement;

    public LaunchCountDao(LauncherDatabase database) {
        this.database = database;
        this.insertAdapter = new LauncherInsertAdapter(database, 3);
        this.statement = new LauncherStatement(database, 4);
    }
}

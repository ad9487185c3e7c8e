package app.launcher.data;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

/**
 * The todos DAO: its statements, run by DatabaseCallable kinds 5 and 6, UpdateFlagCall and
 * DeleteTodoCall.
 */
public final class TodoDao {
    public final LauncherDatabase database;
    public final LauncherInsertAdapter insertAdapter;
    public final LauncherStatement flagStatement;
    public final LauncherStatement deleteStatement;

    public TodoDao(LauncherDatabase database) {
        this.database = database;
        this.insertAdapter = new LauncherInsertAdapter(database, 2);
        this.flagStatement = new LauncherStatement(database, 2);
        this.deleteStatement = new LauncherStatement(database, 3);
    }
}

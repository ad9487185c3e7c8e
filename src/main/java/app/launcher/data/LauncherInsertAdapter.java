package app.launcher.data;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

public final class LauncherInsertAdapter
extends t1.k_2 {
    // Selects which table this instance writes to.
    public final int kind;

    public LauncherInsertAdapter(LauncherDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        int n = this.kind;
        switch (n) {
            case 0: {
                return "INSERT INTO `home_items` (`appKey`,`cell`) VALUES (?,?)";
            }
            case 1: {
                return "INSERT INTO `app_limits` (`packageName`,`minutes`) VALUES (?,?)";
            }
            case 2: {
                // nullif turns an id of 0 into NULL so SQLite assigns a new row id; any other id
                // must be unused or the insert fails.
                return "INSERT OR ABORT INTO `todos` (`id`,`text`,`done`) VALUES (nullif(?, 0),?,?)";
            }
        }
        // Kinds above 2 land here. An existing appKey row is kept as is rather than reset.
        return "INSERT OR IGNORE INTO `launch_counts` (`appKey`,`count`,`lastLaunched`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(x1.i_2 statement, Object object) {
        int n = this.kind;
        switch (n) {
            case 0: {
                HomeItemEntity homeItemEntity = (HomeItemEntity) object;
                statement.k(homeItemEntity.appKey, 1);
                statement.n(homeItemEntity.cell, 2);
                return;
            }
            case 1: {
                AppLimitEntity appLimitEntity = (AppLimitEntity) object;
                statement.k(appLimitEntity.packageName, 1);
                statement.n(appLimitEntity.minutes, 2);
                return;
            }
            case 2: {
                TodoEntity todoEntity = (TodoEntity) object;
                statement.n(todoEntity.id, 1);
                statement.k(todoEntity.text, 2);
                // done is stored as 1 or 0.
                statement.n((long) (todoEntity.done ? 1 : 0), 3);
                return;
            }
            // Must match the default query; a kind and object that disagree fail the cast.
            default: {
                LaunchCountEntity launchCountEntity = (LaunchCountEntity) object;
                statement.k(launchCountEntity.appKey, 1);
                statement.n(launchCountEntity.count, 2);
                statement.n(launchCountEntity.lastLaunched, 3);
                return;
            }
        }
    }
}

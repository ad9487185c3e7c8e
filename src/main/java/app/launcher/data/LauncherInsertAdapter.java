package app.launcher.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

public final class LauncherInsertAdapter
extends EntityInsertionAdapter {
    // Selects which table this instance writes to.
    public final int kind;

    public LauncherInsertAdapter(LauncherDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "INSERT INTO `home_items` (`appKey`,`cell`) VALUES (?,?)";
            }
            case 1: {
                return "INSERT INTO `app_limits` (`packageName`,`minutes`) VALUES (?,?)";
            }
            case 2: {
                return "INSERT OR ABORT INTO `todos` (`id`,`text`,`done`) VALUES (nullif(?, 0),?,?)";
            }
        }
        // OR IGNORE skips a row that breaks a constraint, so an existing row keeps its count and
        // lastLaunched.
        return "INSERT OR IGNORE INTO `launch_counts` (`appKey`,`count`,`lastLaunched`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (this.kind) {
            case 0: {
                HomeItemEntity homeItemEntity = (HomeItemEntity) object;
                statement.bindString(1, homeItemEntity.appKey);
                // cell widens from int to long for bindLong.
                statement.bindLong(2, homeItemEntity.cell);
                return;
            }
            case 1: {
                AppLimitEntity appLimitEntity = (AppLimitEntity) object;
                statement.bindString(1, appLimitEntity.packageName);
                statement.bindLong(2, appLimitEntity.minutes);
                return;
            }
            case 2: {
                TodoEntity todoEntity = (TodoEntity) object;
                statement.bindLong(1, todoEntity.id);
                statement.bindString(2, todoEntity.text);
                // done is written as 1 or 0, which DatabaseCallable kind 6 reads back as nonzero
                // for true.
                statement.bindLong(3, todoEntity.done ? 1 : 0);
                return;
            }
            default: {
                LaunchCountEntity launchCountEntity = (LaunchCountEntity) object;
                statement.bindString(1, launchCountEntity.appKey);
                statement.bindLong(2, launchCountEntity.count);
                statement.bindLong(3, launchCountEntity.lastLaunched);
                return;
            }
        }
    }
}

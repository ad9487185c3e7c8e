package ke.co.primegramx.launcher.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.launcher.data.AppLimitDao;
import app.launcher.data.AppLimitEntity;
import app.launcher.data.HomeItemEntity;
import app.launcher.data.LaunchCountDao;
import app.launcher.data.LaunchCountEntity;
import app.launcher.data.LauncherDao;
import app.launcher.data.TodoDao;
import app.launcher.data.TodoEntity;

/**
 * The Room database "aurora.db" (built in ServiceFactory). Version 1 files are recreated, not
 * migrated. The implementation is the hand-written LauncherDatabase_Impl.
 */
@Database(entities = {HomeItemEntity.class, AppLimitEntity.class, TodoEntity.class, LaunchCountEntity.class}, version = 2, exportSchema = false)
public abstract class LauncherDatabase extends RoomDatabase {
    // The DAO for the home_items table, despite its type's name.
    public abstract LauncherDao homeItemsDao();

    public abstract AppLimitDao appLimitDao();

    public abstract TodoDao todoDao();

    /** The same DAO as todoDao(), under the name LauncherViewModel calls. */
    public TodoDao dao() {
        return todoDao();
    }

    // The DAO for launch_counts, which holds each app's launch count and last launch time.
    public abstract LaunchCountDao launchCountDao();
}

/*
 * Gives Room the open helper, invalidation tracker and DAOs for LauncherDatabase. createOpenHelper
 * wraps a RoomOpenHelper delegate whose createAllTables writes the schema and stores IDENTITY_HASH
 * in room_master_table; RoomOpenHelper compares that stored hash with IDENTITY_HASH whenever a
 * file is opened. onOpen hands the opened database to the base class and starts the invalidation
 * tracker, which watches the names in TABLES. Each DAO getter builds its DAO once under the
 * instance lock and returns it from then on.
 */
package ke.co.primegramx.launcher.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.launcher.data.AppLimitDao;
import app.launcher.data.LaunchCountDao;
import app.launcher.data.LauncherDao;
import app.launcher.data.TodoDao;

/**
 * Hand-written in the shape of room-compiler output: the four tables of the entities in
 * app.launcher.data, and one lazily built instance of each DAO.
 */
public final class LauncherDatabase_Impl extends LauncherDatabase {
    /**
     * Stored in room_master_table and passed as both the identity and the legacy hash, so changing
     * it makes existing files fail the identity comparison on open.
     */
    private static final String IDENTITY_HASH = "aurora-2";
    /**
     * One list drives dropAllTables, clearAllTables and the invalidation tracker;
     * room_master_table is not in it, so drops and clears keep the stored hash.
     */
    private static final String[] TABLES = {"home_items", "app_limits", "todos", "launch_counts"};

    /**
     * volatile lets the unlocked first check see a fully built DAO; without it another thread
     * could read a half-published reference.
     */
    private volatile LauncherDao homeItemsDao;
    private volatile AppLimitDao appLimitDao;
    private volatile TodoDao todoDao;
    private volatile LaunchCountDao launchCountDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version and matches version = 2 on LauncherDatabase.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `home_items` (`appKey` TEXT NOT NULL, `cell` INTEGER NOT NULL, PRIMARY KEY(`appKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_limits` (`packageName` TEXT NOT NULL, `minutes` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `todos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `done` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `launch_counts` (`appKey` TEXT NOT NULL, `count` INTEGER NOT NULL, `lastLaunched` INTEGER NOT NULL, PRIMARY KEY(`appKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single master row, so recreating the
                // tables rewrites the hash rather than adding a row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {}

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Sets the base class's database handle first and then starts invalidation
                // tracking on this same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {}

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports every schema as valid, so only the identity hash and the version decide
                // whether an opened file is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        // The SQLite open-helper factory comes from the Room builder's configuration.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two maps are empty because there are no shadow tables or views, so the tracker
        // follows the four tables in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction and are committed only if every one succeeds.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends: a full WAL checkpoint, then VACUUM only when no
            // outer transaction is open, because SQLite rejects VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public LauncherDao homeItemsDao() {
        // Double-checked: the unlocked read is the fast path once built, and the second check
        // under the lock makes two racing first calls share one DAO; the other three getters
        // follow the same pattern.
        if (homeItemsDao == null) {
            synchronized (this) {
                if (homeItemsDao == null) {
                    homeItemsDao = new LauncherDao(this);
                }
            }
        }
        return homeItemsDao;
    }

    @Override
    public AppLimitDao appLimitDao() {
        if (appLimitDao == null) {
            synchronized (this) {
                if (appLimitDao == null) {
                    appLimitDao = new AppLimitDao(this);
                }
            }
        }
        return appLimitDao;
    }

    @Override
    public TodoDao todoDao() {
        if (todoDao == null) {
            synchronized (this) {
                if (todoDao == null) {
                    todoDao = new TodoDao(this);
                }
            }
        }
        return todoDao;
    }

    @Override
    public LaunchCountDao launchCountDao() {
        if (launchCountDao == null) {
            synchronized (this) {
                if (launchCountDao == null) {
                    launchCountDao = new LaunchCountDao(this);
                }
            }
        }
        return launchCountDao;
    }
}

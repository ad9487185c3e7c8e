package app.launcher.data;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.List;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherDatabaseTest {
    /**
     * Each test instance gets its own empty database. allowMainThreadQueries lets the callables
     * run directly here, and the After method closes the database.
     */
    private final LauncherDatabase db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(), LauncherDatabase.class).allowMainThreadQueries().build();

    @After
    public void close() {
        db.close();
    }

    /**
     * None of these queries has bind arguments, hence the zero.
     */
    private static RoomSQLiteQuery query(String sql) {
        return RoomSQLiteQuery.acquire(sql, 0);
    }

    private List<?> homeItems() {
        return (List<?>) new HomeItemsQuery(db.homeItemsDao(), query("SELECT * FROM home_items"), 1).call();
    }

    @Test
    public void homeItemIsStoredAndRead() {
        new DatabaseCallable(db.homeItemsDao(), 1, Arrays.asList(new HomeItemEntity("a/A#0", 3))).call();
        assertEquals(Arrays.asList(new HomeItemEntity("a/A#0", 3)), homeItems());
    }

    @Test
    public void homeItemUpsertMovesTheAppAndDeleteFreesItsCell() {
        // Trace: a is stored at 3 and b at 4. Storing a again at 7 replaces its row instead of
        // adding one. The call given b's key deletes b, leaving only a at 7.
        LauncherDao dao = db.homeItemsDao();
        new DatabaseCallable(dao, 1, Arrays.asList(new HomeItemEntity("a/A#0", 3), new HomeItemEntity("b/B#0", 4))).call();
        new DatabaseCallable(dao, 1, Arrays.asList(new HomeItemEntity("a/A#0", 7))).call();
        new DatabaseCallable(dao, 0, "b/B#0").call();
        assertEquals(Arrays.asList(new HomeItemEntity("a/A#0", 7)), homeItems());
    }

    @Test
    public void todoIsStoredTickedAndDeleted() {
        TodoDao dao = db.todoDao();
        new DatabaseCallable(dao, 5, new TodoEntity(0L, "milk", false)).call();
        new DatabaseCallable(dao, 5, new TodoEntity(0L, "bread", false)).call();
        new UpdateFlagCall(dao, true, 1L).call();
        RoomSQLiteQuery todos = query("SELECT * FROM todos ORDER BY done, id");
        assertEquals(Arrays.asList(new TodoEntity(2L, "bread", false), new TodoEntity(1L, "milk", true)),
                new DatabaseCallable(dao, 6, todos).call());
        new DeleteTodoCall(dao, 2L).call();
        assertEquals(Arrays.asList(new TodoEntity(1L, "milk", true)), new DatabaseCallable(dao, 6, todos).call());
    }

    @Test
    public void launchCountInsertIsIgnoredForAKnownAppAndRecordCounts() {
        LaunchCountDao dao = db.launchCountDao();
        new DatabaseCallable(dao, 7, new LaunchCountEntity(0, 5L, "a/A#0")).call();
        // The record call turns a's row from (0, 5) into (1, 9). The later insert of (0, 10) is
        // ignored because a is already known.
        new LaunchRecordCall(9L, dao, "a/A#0").call();
        new DatabaseCallable(dao, 7, new LaunchCountEntity(0, 10L, "a/A#0")).call();
        assertEquals(Arrays.asList(new LaunchCountEntity(1, 9L, "a/A#0")),
                new DatabaseCallable(dao, 8, query("SELECT * FROM launch_counts")).call());
    }

    @Test
    public void appLimitUpsertReplacesMinutesAndDeleteRemovesIt() {
        AppLimitDao dao = db.appLimitDao();
        new DatabaseCallable(dao, 3, new AppLimitEntity("com.game", 30)).call();
        new DatabaseCallable(dao, 3, new AppLimitEntity("com.game", 45)).call();
        new DatabaseCallable(dao, 3, new AppLimitEntity("com.chat", 10)).call();
        new DatabaseCallable(dao, 2, "com.chat").call();
        assertEquals(Arrays.asList(new AppLimitEntity("com.game", 45)),
                new DatabaseCallable(dao, 4, query("SELECT * FROM app_limits")).call());
    }
}

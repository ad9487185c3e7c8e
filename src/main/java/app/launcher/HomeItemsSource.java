/*
 * Exposes the rows of the home_items table as a Room-backed Kotlin flow, built once per instance
 * from the database's DAO.
 */
package app.launcher;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import app.launcher.data.LauncherDao;
import app.launcher.data.HomeItemsQuery;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

public final class HomeItemsSource {
   public final LauncherDatabase database;
   public final LauncherDao dao;
   public final Flow homeItems;

   public HomeItemsSource(LauncherDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      this.database = database;
      LauncherDao dao = database.homeItemsDao();
      this.dao = dao;
      // The query has no bind arguments, so it is acquired with an argument count of zero.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM home_items", 0);
      // Room re-runs the query only when a table named here is invalidated; the false passed next
      // means the query does not run inside a transaction.
      String[] tables = new String[]{"home_items"};
      HomeItemsQuery callable = new HomeItemsQuery(dao, query, 0);
      // observes the home_items table and re-runs the query on every change
      this.homeItems = CoroutinesRoom.createFlow(dao.database, false, tables, callable);
   }
}

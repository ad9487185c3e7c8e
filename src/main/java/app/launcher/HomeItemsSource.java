package app.launcher;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;
import ke.co.primegramx.launcher.data.db.LauncherDatabase_Impl;

import app.launcher.data.LauncherDao;
import app.launcher.data.HomeItemsQuery;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the DAO and a live view of every row in home_items, both set up once here and never
 * replaced.
 */
public final class HomeItemsSource {
   public final LauncherDatabase database;
   public final LauncherDao dao;
   public final Flow homeItems;

   public HomeItemsSource(LauncherDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      this.database = database;
      LauncherDao dao = database.homeItemsDao();
      this.dao = dao;
      dao.getClass();
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM home_items", 0);
      String[] tables = new String[]{"home_items"};
      HomeItemsQuery callable = new HomeItemsQuery(dao, query, 0);
      // The cast requires the DAO's database to be LauncherDatabase_Impl; any other type throws
      // ClassCastException here.
      LauncherDatabase_Impl db = (LauncherDatabase_Impl)dao.database;
      // observes the home_items table and re-runs the query on every change
      this.homeItems = CoroutinesRoom.createFlow(db, false, tables, callable);
   }
}

package app.launcher;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;
import ke.co.primegramx.launcher.data.db.LauncherDatabase_Impl;

import app.launcher.data.HomeItemsDao;
import app.launcher.data.HomeItemsQuery;
import d2.Intrinsics;
import m.k0_2;

/**
 * Holds the DAO and a live view of every row in home_items, both set up once here and never
 * replaced.
 */
public final class HomeItemsSource {
   public final LauncherDatabase database;
   public final HomeItemsDao dao;
   public final k0_2 homeItems;

   public HomeItemsSource(LauncherDatabase database) {
      Intrinsics.checkNotNullParameter(database, "database");
      this.database = database;
      HomeItemsDao dao = database.homeItemsDao();
      this.dao = dao;
      dao.getClass();
      t1.w_2 query = t1.w_2.b("SELECT * FROM home_items");
      String[] tables = new String[]{"home_items"};
      HomeItemsQuery callable = new HomeItemsQuery(dao, query, 0);
      // The cast requires the DAO's database to be LauncherDatabase_Impl; any other type throws
      // ClassCastException here.
      LauncherDatabase_Impl db = (LauncherDatabase_Impl)dao.database;
      // observes the home_items table and re-runs the query on every change
      this.homeItems = new k0_2(new t1.e_2(db, tables, callable, null));
   }
}

package app.launcher.search;

import app.core.SwitchHolder;

import app.launcher.actions.AppContainer;
import app.launcher.actions.ClickHandlerFactory;

import app.launcher.data.CombinedFlow;
import app.launcher.data.DatabaseCallable;
import app.launcher.data.LaunchCountDao;

import app.ui.QueryCombineLambda;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

import ke.co.primegramx.launcher.data.db.LauncherDatabase_Impl;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds the query text and exposes search results as state. Results are rebuilt from the query,
 * the app list, launch counts and the transformed query/count flow.
 */
public final class SearchViewModel extends ViewModel {
  public static final q1.d_2 factory;
  public final AppContainer container;
  public final q2.W_2 countState;
  public final q2.W_2 queryFlow;
  public final J.j0_2 queryState;
  public final q2.E_2 results;

  static {
    k.b_2 builder = new k.b_2(1);
    builder.a(
        d2.u_2.a(SearchViewModel.class),
        new ClickHandlerFactory(
            22));
    factory = builder.b();
  }

  public SearchViewModel(AppContainer container) {
    Intrinsics.checkNotNullParameter(container, "container");
    super();
    this.container = container;
    // queryState and queryFlow both start at "", and setQuery updates both so they stay equal.
    this.queryState = J.d_2.J("", J.W_2.i);
    this.queryFlow = q2.J_2.b("");
    this.countState = q2.J_2.b(0);
    QueryCombineLambda combineLambda = new QueryCombineLambda(3, null);
    CombinedFlow combinedFlow =
        new CombinedFlow(this.queryFlow, this.countState, combineLambda);
    SearchTransformLambda transformLambda =
        new SearchTransformLambda(0, null, this);
    int i = q2.t_2.a;
    r2.n_2 latestQuery = new r2.n_2(transformLambda, combinedFlow, T1.j_2.d, -2, BufferOverflow.SUSPEND);
    q2.E_2 apps = (q2.E_2) container.iconLoader.secondary;
    LaunchCountDao launchCountDao = container.getDatabase().launchCountDao();
    // All launch_counts rows are read. The table list names that same table.
    t1.w_2 launchCountsQuery = t1.w_2.b("SELECT * FROM launch_counts");
    String[] tables = {"launch_counts"};
    DatabaseCallable callable = new DatabaseCallable(launchCountDao, 8, launchCountsQuery);
    LauncherDatabase_Impl database = (LauncherDatabase_Impl) launchCountDao.database;
    t1.e_2 queryBlock = new t1.e_2(database, tables, callable, null);
    m.k0_2 launchCounts = new m.k0_2(queryBlock);
    SearchResultsLambda resultsLambda = new SearchResultsLambda(this, null, 0);
    // This order must match the casts in SearchResultsLambda kind 0: String, app list,
    // launch-count list, FoundResults.
    q2.f_2[] flows = {this.queryFlow, apps, launchCounts, latestQuery};
    // Holds an empty SearchResults until the first combined value arrives.
    this.results = q2.J_2.o(q2.J_2.m(new SwitchHolder(flows, resultsLambda), n2.D_2.a), P_2.h(this), q2.M_2.a(1000L, 2), new SearchResults());
  }

  public final void setQuery(String value) {
    // A null query is rejected before either state changes.
    Intrinsics.checkNotNullParameter(value, "value");
    this.queryState.setValue(value);
    q2.W_2 mutableIntState = this.queryFlow;
    mutableIntState.j(null, value);
  }
}

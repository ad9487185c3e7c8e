/*
 * Holds the launcher search query and publishes SearchResults for it. The query is kept both as
 * Compose state for the text field and as a StateFlow. The StateFlow is combined with the drawer's
 * visible apps, a Room flow of launch counts, and a transformLatest flow built from the query and
 * a counter. Kind 0 of SearchResultsLambda merges these on the default dispatcher into a StateFlow
 * shared in the ViewModel scope. setQuery writes both query holders, which keeps them equal.
 */
package app.launcher.search;

import androidx.lifecycle.ViewModelKt;
import app.launcher.actions.AppContainer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.launcher.data.CombinedFlow;
import app.launcher.data.DatabaseCallable;
import app.launcher.data.LaunchCountDao;

import app.ui.QueryCombineLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import ke.co.primegramx.launcher.AuroraApp;
import kotlinx.coroutines.Dispatchers;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;


public final class SearchViewModel extends ViewModel {
  /**
   * Both fields hold the same factory instance.
   */
  public static final ViewModelProvider.Factory factory;
  public static final ViewModelProvider.Factory Factory;
  public final AppContainer container;
  public final MutableStateFlow countState;
  public final MutableStateFlow queryFlow;
  public final MutableState queryState;
  public final StateFlow results;

  static {
    InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
    builder.addInitializer(
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class),
        (CreationExtras extras) ->
            new SearchViewModel(((AuroraApp) extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)).container()));
    factory = builder.build();
    Factory = factory;
  }

  public SearchViewModel(AppContainer container) {
    super();
    Intrinsics.checkNotNullParameter(container, "container");
    this.container = container;
    this.queryState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    this.queryFlow = StateFlowKt.MutableStateFlow("");
    // Starts at 0 and is combined with the query; a change to either restarts the transform, and
    // transformLatest cancels any run still in progress.
    this.countState = StateFlowKt.MutableStateFlow(0);
    CombinedFlow combinedFlow =
        new CombinedFlow(this.queryFlow, this.countState, new QueryCombineLambda(3, null));
    Flow latestQuery = FlowKt.transformLatest(combinedFlow, new SearchTransformLambda(0, null, this));
    StateFlow apps = container.drawerApps.visibleApps;
    LaunchCountDao launchCountDao = container.getDatabase().launchCountDao();
    // The Room flow re-runs this query whenever the launch_counts table changes.
    RoomSQLiteQuery launchCountsQuery = RoomSQLiteQuery.acquire("SELECT * FROM launch_counts", 0);
    String[] tables = {"launch_counts"};
    DatabaseCallable callable = new DatabaseCallable(launchCountDao, 8, launchCountsQuery);
    Flow launchCounts = CoroutinesRoom.createFlow(launchCountDao.database, false, tables, callable);
    SearchResultsLambda resultsLambda = new SearchResultsLambda(this, null, 0);
    // The order must match the slots of SearchResultsLambda kind 0: query, apps, launch counts,
    // found results.
    Flow[] flows = {this.queryFlow, apps, launchCounts, latestQuery};
    // combine emits only after each flow has produced a value, and until then readers see an empty
    // SearchResults. The upstream keeps running for 1 second after the last subscriber leaves, and
    // the last value never expires.
    this.results = FlowKt.stateIn(FlowKt.flowOn(FlowKt.combine(flows[0], flows[1], flows[2], flows[3], resultsLambda), Dispatchers.getDefault()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(1000L, Long.MAX_VALUE), new SearchResults());
  }

  public final void setQuery(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Both holders are written so the field and the results never drift apart.
    this.queryState.setValue(value);
    this.queryFlow.setValue(value);
  }
}

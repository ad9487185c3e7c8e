/*
 * Implements one Function1 whose invoke does one of three jobs, picked by variant. Variant 0
 * treats the argument as an Integer page and launches a ScrollSyncTask coroutine built from the
 * stored look spec, grid state, list state and step, with items as the coroutine scope. Variant 1
 * takes the lazy grid receiver and variant 2 takes the lazy column receiver; any value other than
 * 0 or 1 also runs the column branch. Both list branches add one entry per element of items, each
 * drawn by a LauncherItemContent. The same six fields carry different objects per variant, so the
 * constructor call must pair the variant with matching objects.
 */
package app.launcher.ui;

import A.U_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.launcher.IconLoader;
import app.launcher2.HomeUiState;
import app.launcher.actions.IndexedItemLambda;
import app.theme.LookSpec;

import java.util.ArrayList;
import java.util.List;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches the scroll task for a page (variant 0), or fills a lazy grid (variant 1)
 * or lazy column (variant 2) with app entries.
 */
public final class AppListBuilder implements Function1 {
    /**
     * Chooses the branch in invoke. It is fixed at construction: the five-argument constructor
     * always sets 1, and the six-argument one takes it from the caller.
     */
    public final int variant;
    /**
     * Variant 0 casts this to s2.c_2 and passes it to launch as the scope, variant 1 needs a List,
     * and variant 2 needs an ArrayList. A different List type given with variant 2 fails the cast
     * in invoke.
     */
    public final Object items;
    public final Object owner;
    public final Object holder;
    /**
     * For variants 1 and 2 this value is passed unchanged into every LauncherItemContent.
     */
    public final int resetCounter;
    public final Object target;

    /**
     * Field meanings depend on variant. For 0, owner is a LookSpec, holder the grid state,
     * target the list state and resetCounter the step added to the page. For 2, owner is the
     * IconLoader, holder the HomeUiState and target the activity.
     */
    public AppListBuilder(int resetCounter, int variant, Object items, Object owner, Object holder, Object target) {
        this.variant = variant;
        this.items = items;
        this.owner = owner;
        this.holder = holder;
        this.resetCounter = resetCounter;
        this.target = target;
    }

    /**
     * Always builds variant 1. Here owner holds the click callback, holder the activity and target
     * the icon loader, which are different roles from those used in variant 2.
     */
    public AppListBuilder(List items, int resetCounter, Function0 onClick, MainActivity activity, IconLoader iconLoader) {
        this.variant = 1;
        this.items = items;
        this.resetCounter = resetCounter;
        this.owner = onClick;
        this.holder = activity;
        this.target = iconLoader;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.variant) {
            case 0:
                {
                    // Unboxing throws if the argument is null or not an Integer.
                    int page = (Integer) index;
                    LookSpec lookSpec = (LookSpec) this.owner;
                    int delta = this.resetCounter;
                    t.A_2 listState = (t.A_2) this.target;
                    u.A_2 gridState = (u.A_2) this.holder;
                    // Each call builds a new ScrollSyncTask for this page and hands it to BuildersKt.launch
                    // with this.items.
                    ScrollSyncTask task = new ScrollSyncTask(lookSpec, gridState, page, delta, listState, null);
                    // launch returns without waiting for the task, and the returned Job is
                    // dropped. Each call for a page therefore starts another coroutine in the
                    // scope, alongside any that are still running.
                    BuildersKt.launch((s2.c_2) this.items, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    u.j_2 lazyVerticalGrid = (u.j_2) index;
                    Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
                    IndexedItemLambda keyLambda = new IndexedItemLambda(10);
                    List list = (List) this.items;
                    // The entry count is read once, here. Keys, content types and the composable
                    // all receive the same list object.
                    int size = list.size();
                    U_2 keys = new U_2(keyLambda, 9, list);
                    ItemContentType types = new ItemContentType(0, list);
                    MainActivity activity = (MainActivity) this.holder;
                    IconLoader iconLoader = (IconLoader) this.target;
                    int resetCounter = this.resetCounter;
                    Function0 onClick = (Function0) this.owner;
                    // One LauncherItemContent holds the whole list plus resetCounter, onClick,
                    // activity and iconLoader, and serves every entry added below.
                    LauncherItemContent appContent = new LauncherItemContent(list, resetCounter, onClick, activity, iconLoader);
                    ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(699646206, appContent, true);
                    u.i_2 spans = u.i_2.f;
                    u.h_2 appItems = new u.h_2(keys, spans, types, composableLambda);
                    lazyVerticalGrid.b.a(size, appItems);
                    return Unit.INSTANCE;
                }
            default:
                {
                    t.j_2 lazyColumn = (t.j_2) index;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    IndexedItemLambda keyLambda = new IndexedItemLambda(20);
                    ArrayList arrayList = (ArrayList) this.items;
                    // Works like the grid branch but reads the ArrayList, uses ItemContentType
                    // logic from E.J_2 with 1, and takes the activity from target and the icon
                    // loader from owner.
                    int size = arrayList.size();
                    U_2 keys = new U_2(keyLambda, 21, arrayList);
                    E.J_2 types = new E.J_2(1, arrayList);
                    MainActivity activity = (MainActivity) this.target;
                    IconLoader iconLoader = (IconLoader) this.owner;
                    HomeUiState homeUiState = (HomeUiState) this.holder;
                    int resetCounter = this.resetCounter;
                    LauncherItemContent appContent = new LauncherItemContent(arrayList, iconLoader, homeUiState, resetCounter, activity, 2);
                    lazyColumn.r(size, keys, types, new ComposableLambdaImpl(-632812321, appContent, true));
                    return Unit.INSTANCE;
                }
        }
    }
}

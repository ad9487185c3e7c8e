/*
 * Filters the app list shown to the user by a hidden-key set and an essentials-only flag. Each
 * invoke builds a fresh instance holding the inputs and runs invokeSuspend at once; the essential
 * package set comes from a lazy value in EssentialsStore. Input order is kept.
 */
package app.launcher;

import app.launcher.data.EssentialsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the app list and a Pair whose first is the set of hidden keys and whose second is the
 * essentials-only flag.
 */
public final class HiddenAppsFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final EssentialsStore essentialsStore;
    public List apps;
    public kotlin.Pair pair;

    public HiddenAppsFilter(EssentialsStore essentialsStore, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.essentialsStore = essentialsStore;
    }

    @Override
    public final Object invoke(Object apps, Object hiddenAndFocus, Object completion) {
        List<AppInfo> appList = (List) apps;
        kotlin.Pair pair = (kotlin.Pair) hiddenAndFocus;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // A new instance per call keeps the mutable apps and pair of separate invocations apart.
        HiddenAppsFilter hiddenAppsFilter = new HiddenAppsFilter(essentialsStore, continuation);
        hiddenAppsFilter.apps = appList;
        hiddenAppsFilter.pair = pair;
        return hiddenAppsFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = this.apps;
        kotlin.Pair pair = this.pair;
        Set hidden = (Set) pair.getFirst();
        // The flag is unboxed, so a null second value throws NullPointerException.
        boolean essentialsOnly = ((Boolean) pair.getSecond()).booleanValue();
        // A Kotlin Lazy computes its value on first access and returns the same value afterwards.
        Set essentials = (Set) ((kotlin.Lazy) essentialsStore.essentialPackages).getValue();
        Intrinsics.checkNotNullParameter(list, "apps");
        Intrinsics.checkNotNullParameter(hidden, "hidden");
        Intrinsics.checkNotNullParameter(essentials, "essentials");
        ArrayList visible = new ArrayList();
        // Hidden apps are dropped; in essentials-only mode only work apps and essential packages stay.
        for (Object item : list) {
            AppInfo appInfo = (AppInfo) item;
            // The hidden check runs first. With hidden {a}, essentials-only on, and apps a (Work),
            // b (essential package) and c (other), only b stays: a is dropped despite being Work,
            // c fails both tests.
            if (!hidden.contains(appInfo.key) && (!essentialsOnly || appInfo.category == AppCategory.Work || essentials.contains(appInfo.getPackageName()))) {
                visible.add(item);
            }
        }
        return visible;
    }
}

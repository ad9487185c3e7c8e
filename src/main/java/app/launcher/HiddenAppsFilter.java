package app.launcher;

import app.launcher.data.EssentialsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the app list and a Pair whose d is the set of hidden keys and whose e is the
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List<AppInfo> appList = (List) obj;
        kotlin.Pair pair = (kotlin.Pair) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        HiddenAppsFilter hiddenAppsFilter = new HiddenAppsFilter(essentialsStore, continuation);
        hiddenAppsFilter.apps = appList;
        hiddenAppsFilter.pair = pair;
        return hiddenAppsFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.apps;
        kotlin.Pair pair = this.pair;
        Set set = (Set) pair.getFirst();
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        // The essentials set is read from the store on every run, not captured when the instance
        // is built.
        Set set2 = (Set) ((kotlin.Lazy) essentialsStore.essentialPackages).getValue();
        Intrinsics.checkNotNullParameter(list, "apps");
        Intrinsics.checkNotNullParameter(set, "hidden");
        Intrinsics.checkNotNullParameter(set2, "essentials");
        ArrayList visible = new ArrayList();
        // Hidden apps are dropped; in essentials-only mode only work apps and essential packages stay.
        for (Object item : list) {
            AppInfo appInfo = (AppInfo) item;
            // Hidden apps match by key, essentials by package name, so every activity of an
            // essential package stays. A hidden key is dropped even for a work app or an essential
            // package.
            if (!set.contains(appInfo.key) && (!booleanValue || appInfo.category == AppCategory.Work || set2.contains(appInfo.getPackageName()))) {
                visible.add(item);
            }
        }
        return visible;
    }
}

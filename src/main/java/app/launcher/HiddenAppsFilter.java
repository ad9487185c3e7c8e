package app.launcher;

import app.launcher.data.EssentialsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Takes the app list and a P1.h_2 whose d is the set of hidden keys and whose e is the
 * essentials-only flag.
 */
public final class HiddenAppsFilter extends V1.i_2 implements c2.f_2 {

    public final EssentialsStore essentialsStore;
    public List apps;
    public P1.h_2 pair;

    public HiddenAppsFilter(EssentialsStore essentialsStore, T1.d_2 continuation) {
        super(3, continuation);
        this.essentialsStore = essentialsStore;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        List<AppInfo> appList = (List) obj;
        P1.h_2 pair = (P1.h_2) obj2;
        T1.d_2 continuation = (T1.d_2) obj3;
        HiddenAppsFilter hiddenAppsFilter = new HiddenAppsFilter(essentialsStore, continuation);
        hiddenAppsFilter.apps = appList;
        hiddenAppsFilter.pair = pair;
        return hiddenAppsFilter.r(P1.o_2.a);
    }

    @Override
    public final Object r(Object obj) {
        O1.h_2.U(obj);
        List list = this.apps;
        P1.h_2 pair = this.pair;
        Set set = (Set) pair.d;
        boolean booleanValue = ((Boolean) pair.e).booleanValue();
        // The essentials set is read from the store on every run, not captured when the instance
        // is built.
        Set set2 = (Set) ((P1.l_2) essentialsStore.essentialPackages).getValue();
        d2.i_2.e(list, "apps");
        d2.i_2.e(set, "hidden");
        d2.i_2.e(set2, "essentials");
        ArrayList arrayList = new ArrayList();
        // Hidden apps are dropped; in essentials-only mode only work apps and essential packages stay.
        for (Object obj2 : list) {
            AppInfo appInfo = (AppInfo) obj2;
            // Hidden apps match by key, essentials by package name, so every activity of an
            // essential package stays. A hidden key is dropped even for a work app or an essential
            // package.
            if (!set.contains(appInfo.key) && (!booleanValue || appInfo.category == AppCategory.Work || set2.contains(appInfo.getPackageName()))) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}

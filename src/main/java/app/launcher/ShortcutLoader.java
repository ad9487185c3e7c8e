package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

import java.util.ArrayList;

/**
 * Loads enabled shortcuts for one app activity and user; every failure gives the empty list.
 */
public final class ShortcutLoader extends V1.i_2 implements c2.e_2 {
    public final AppInfo app;
    public final AppListManager manager;
    public Object scope;

    public ShortcutLoader(AppListManager appListManager, AppInfo appInfo, T1.d_2 continuation) {
        super(2, continuation);
        this.manager = appListManager;
        this.app = appInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        n2.v_2 loaderScope = (n2.v_2) obj;
        return ((ShortcutLoader) p((T1.d_2) obj2, loaderScope)).r(P1.o_2.a);
    }

    @Override
    public final T1.d_2 p(T1.d_2 continuation, Object obj) {
        ShortcutLoader shortcutLoader = new ShortcutLoader(this.manager, this.app, continuation);
        shortcutLoader.scope = obj;
        return shortcutLoader;
    }

    @Override
    public final Object r(Object obj) {
        Q1.u_2 emptyList = Q1.u_2.d;
        Object result;
        O1.h_2.U(obj);
        n2.v_2 loaderScope = (n2.v_2) this.scope;
        AppListManager appListManager = this.manager;
        AppInfo appInfo = this.app;
        try {
            // Without shortcut host permission the query is skipped and the empty list is
            // returned.
            if (!appListManager.launcherApps.hasShortcutHostPermission()) {
                result = emptyList;
            } else {
                LauncherApps.ShortcutQuery activity = new LauncherApps.ShortcutQuery().setPackage(appInfo.getPackageName()).setActivity(appInfo.component);
                // 9 = FLAG_MATCH_DYNAMIC | FLAG_MATCH_MANIFEST
                Iterable shortcuts = appListManager.launcherApps.getShortcuts(activity.setQueryFlags(9), appInfo.user);
                // A null answer from getShortcuts is treated as no shortcuts.
                if (shortcuts == null) {
                    shortcuts = emptyList;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : shortcuts) {
                    // Disabled shortcuts are dropped before sorting, so they never take one of the
                    // 4 kept slots.
                    if (((ShortcutInfo) obj2).isEnabled()) {
                        arrayList.add(obj2);
                    }
                }
                ChainedComparator chainedComparator = new ChainedComparator(0, new AppComparator(0));
                // Sorted with manifest-declared shortcuts first, then by rank, then passed with 4
                // to Q1.m_2.t0.
                result = Q1.m_2.t0(4, Q1.m_2.s0(arrayList, chainedComparator));
            }
        } catch (Throwable e) {
            result = O1.h_2.C(e);
        }
        // Any throwable is caught, and a P1.j_2 result also falls back to the empty list.
        return result instanceof P1.j_2 ? emptyList : result;
    }
}

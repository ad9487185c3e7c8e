package app.launcher;

import android.content.pm.ShortcutInfo;

/**
 * Loads the icon of one shortcut; p copies the manager and shortcut into a new instance and stores
 * the scope.
 */
public final class ShortcutIconLoader extends V1.i_2 implements c2.e_2 {
    public final AppListManager manager;
    public final ShortcutInfo shortcut;
    public Object scope;

    public ShortcutIconLoader(AppListManager appListManager, ShortcutInfo shortcutInfo, T1.d_2 continuation) {
        super(2, continuation);
        this.manager = appListManager;
        this.shortcut = shortcutInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        n2.v_2 loaderScope = (n2.v_2) obj;
        return ((ShortcutIconLoader) p((T1.d_2) obj2, loaderScope)).r(P1.o_2.a);
    }

    @Override
    public final T1.d_2 p(T1.d_2 continuation, Object obj) {
        ShortcutIconLoader shortcutIconLoader = new ShortcutIconLoader(this.manager, this.shortcut, continuation);
        shortcutIconLoader.scope = obj;
        return shortcutIconLoader;
    }

    @Override
    public final Object r(Object obj) {
        Object drawable;
        O1.h_2.U(obj);
        n2.v_2 loaderScope = (n2.v_2) scope;
        AppListManager appListManager = this.manager;
        ShortcutInfo shortcutInfo = this.shortcut;
        try {
            // Density 0 asks the platform for its default icon density.
            drawable = appListManager.launcherApps.getShortcutIconDrawable(shortcutInfo, 0);
        } catch (Throwable e) {
            // Any throwable from the call becomes O1.h_2.C(e), and a P1.j_2 result yields null.
            // Callers must also handle null when the platform returns no drawable.
            drawable = O1.h_2.C(e);
        }
        if (drawable instanceof P1.j_2) {
            return null;
        }
        return drawable;
    }
}

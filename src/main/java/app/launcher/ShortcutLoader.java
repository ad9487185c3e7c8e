/*
 * Loads up to four enabled shortcuts of one app activity for the app's user. invoke builds a fresh
 * instance through create and runs invokeSuspend at once. Without shortcut host permission, on a
 * null query result or on any throwable, the result is the empty list.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

import java.util.ArrayList;

public final class ShortcutLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInfo app;
    public final AppListManager manager;
    /**
     * Set by create but not read by invokeSuspend.
     */
    public Object scope;

    public ShortcutLoader(AppListManager appListManager, AppInfo appInfo, Continuation continuation) {
        super(2, continuation);
        this.manager = appListManager;
        this.app = appInfo;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope loaderScope = (CoroutineScope) scope;
        return ((ShortcutLoader) create(loaderScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ShortcutLoader shortcutLoader = new ShortcutLoader(this.manager, this.app, continuation);
        shortcutLoader.scope = scope;
        return shortcutLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        java.util.List emptyList = CollectionsKt.emptyList();
        Object result;
        ResultKt.throwOnFailure(obj);
        AppListManager appListManager = this.manager;
        AppInfo appInfo = this.app;
        try {
            // The platform reports true only when the calling app may read shortcut information,
            // which it grants to the default launcher.
            if (!appListManager.launcherApps.hasShortcutHostPermission()) {
                result = emptyList;
            } else {
                LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(appInfo.getPackageName()).setActivity(appInfo.component);
                // Only dynamic and manifest shortcuts are requested, narrowed to this app's
                // package and activity.
                Iterable shortcuts = appListManager.launcherApps.getShortcuts(query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST), appInfo.user);
                if (shortcuts == null) {
                    shortcuts = emptyList;
                }
                ArrayList enabled = new ArrayList();
                for (Object shortcut : shortcuts) {
                    // Disabled shortcuts are dropped before sorting, so they never take one of the
                    // four slots.
                    if (((ShortcutInfo) shortcut).isEnabled()) {
                        enabled.add(shortcut);
                    }
                }
                // Orders manifest-declared shortcuts first, then by rank from low to high. For
                // example, three manifest and three dynamic shortcuts keep all three manifest ones
                // plus the dynamic one with the lowest rank.
                ChainedComparator chainedComparator = new ChainedComparator(0, new AppComparator(0));
                // Sorted with manifest-declared shortcuts first, then by rank, then passed with 4
                // to CollectionsKt.take.
                result = CollectionsKt.take(CollectionsKt.sortedWith(enabled, chainedComparator), 4);
            }
        } catch (Throwable e) {
            // Recording the throwable as a failure routes it to the empty-list fallback below.
            result = ResultKt.createFailure(e);
        }
        // Any throwable is caught, and a kotlin.Result.Failure result also falls back to the empty list.
        return result instanceof kotlin.Result.Failure ? emptyList : result;
    }
}

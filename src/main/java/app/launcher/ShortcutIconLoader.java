package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.pm.ShortcutInfo;

/**
 * Loads the icon of one shortcut; create copies the manager and shortcut into a new instance and
 * stores the scope.
 */
public final class ShortcutIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppListManager manager;
    public final ShortcutInfo shortcut;
    public Object scope;

    public ShortcutIconLoader(AppListManager appListManager, ShortcutInfo shortcutInfo, Continuation continuation) {
        super(2, continuation);
        this.manager = appListManager;
        this.shortcut = shortcutInfo;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope loaderScope = (CoroutineScope) scope;
        return ((ShortcutIconLoader) create(loaderScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ShortcutIconLoader shortcutIconLoader = new ShortcutIconLoader(this.manager, this.shortcut, continuation);
        shortcutIconLoader.scope = scope;
        return shortcutIconLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object drawable;
        ResultKt.throwOnFailure(result);
        AppListManager appListManager = this.manager;
        ShortcutInfo shortcutInfo = this.shortcut;
        try {
            // Density 0 asks the platform for its default icon density.
            drawable = appListManager.launcherApps.getShortcutIconDrawable(shortcutInfo, 0);
        } catch (Throwable e) {
            // Any throwable from the call becomes ResultKt.createFailure(e), and a kotlin.Result.Failure result yields null.
            // Callers must also handle null when the platform returns no drawable.
            drawable = ResultKt.createFailure(e);
        }
        if (drawable instanceof kotlin.Result.Failure) {
            return null;
        }
        return drawable;
    }
}

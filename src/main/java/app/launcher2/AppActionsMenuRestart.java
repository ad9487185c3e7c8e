/*
 * Stores the nine arguments of one renderAppActionsMenu call and repeats that call with a new
 * composer when invoked. Only changedBits is altered along the way; every other value, including
 * both Function0 callbacks and defaultBits, passes through in its original position.
 */
package app.launcher2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.ui.HomeComposablesKt;
import app.launcher.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for renderAppActionsMenu, holding one call's arguments.
 */
public final class AppActionsMenuRestart implements Function2 {
    public final boolean enabled;
    public final AppInfo app;
    public final String appName;
    /**
     * first and second are both Function0, so swapping them would still type-check. They reach
     * renderAppActionsMenu in this same order.
     */
    public final Function0 first;
    public final AppActions host;
    public final Function0 second;
    public final boolean showLabel;
    public final int changedBits;
    public final int defaultBits;

    public AppActionsMenuRestart(boolean enabled, AppInfo app, String appName, Function0 first, AppActions host, Function0 second, boolean showLabel, int changedBits, int defaultBits) {
        this.enabled = enabled;
        this.app = app;
        this.appName = appName;
        this.first = first;
        this.host = host;
        this.second = second;
        this.showLabel = showLabel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The second argument is unboxed and ignored; it must be a non-null Integer or the call
        // throws.
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // The changed bits get bit 0 forced, while the defaults mask passes as given.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Example: changedBits 4 reaches updateChangedFlags as 5, while defaultBits 2 is passed as
        // 2.
        HomeComposablesKt.renderAppActionsMenu(this.enabled, this.app, this.appName, this.first, this.host, this.second, this.showLabel, composer, updated, this.defaultBits);
        return Unit.INSTANCE;
    }
}

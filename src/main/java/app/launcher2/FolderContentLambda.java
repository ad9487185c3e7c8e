package app.launcher2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.ui.HomeComposablesKt;
import app.launcher.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for renderAppActionsMenu, holding one call's arguments.
 */
public final class FolderContentLambda implements Function2 {
    public final boolean enabled;
    public final AppInfo app;
    public final String key;
    public final Function0 first;
    public final AppActions host;
    public final Function0 second;
    public final boolean flag;
    public final int changedBits;
    public final int defaultBits;

    public FolderContentLambda(boolean enabled, AppInfo app, String key, Function0 first, AppActions host, Function0 second, boolean flag, int changedBits, int defaultBits) {
        this.enabled = enabled;
        this.app = app;
        this.key = key;
        this.first = first;
        this.host = host;
        this.second = second;
        this.flag = flag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        J.p_2 composer = (J.p_2)arg1;
        ((Integer)arg2).intValue();
        // key is passed as appName and flag as showLabel. The changed bits get bit 0 forced, while
        // the defaults mask passes as given.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        String appName = this.key;
        boolean showLabel = this.flag;
        int defaultBits = this.defaultBits;
        HomeComposablesKt.renderAppActionsMenu(this.enabled, this.app, appName, this.first, this.host, this.second, showLabel, composer, updated, defaultBits);
        return Unit.INSTANCE;
    }
}

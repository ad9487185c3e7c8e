package app.launcher2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.ui2.LauncherScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for DraggableAppItem. It holds every argument of one call so Compose can rerun
 * that item alone with the same inputs.
 */
public final class HomeScreenContent implements Function2 {
    public final int columnCount;
    public final int rowCount;
    public final int spacing;
    public final long startTime;
    public final long endTime;
    public final int flags;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public final AppInfo app;
    public final float scale;
    public final IconLoader layout;
    public final LoadingState state;
    public final AppActions host;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public HomeScreenContent(AppInfo app, int columnCount, int rowCount, int spacing, long startTime, long endTime, float scale, IconLoader layout, LoadingState state, int flags, AppActions host, boolean enabled, Function1 onSelect, Function0 onDismiss, int changedBits, int defaultBits) {
        this.app = app;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.spacing = spacing;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scale = scale;
        this.layout = layout;
        this.state = state;
        this.flags = flags;
        this.host = host;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        J.p_2 composer = (J.p_2) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 is forced on before the changed mask is updated, so the rerun does not skip this
        // item. The defaults mask goes through without it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // Argument order must match DraggableAppItem exactly. Several neighbours share a type
        // (int, long, Function), so a swap would still compile.
        LauncherScreenKt.DraggableAppItem(this.app, this.columnCount, this.rowCount, this.spacing, this.startTime, this.endTime, this.scale, this.layout, this.state, this.flags, this.host, this.enabled, this.onSelect, this.onDismiss, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}

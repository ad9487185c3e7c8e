package app.launcher.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.widgets.ComposeUtilsKt;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats an appTileWithLabel call with the captured arguments, using the composer passed to j and
 * passing flags through unchanged.
 */
public final class SearchBarContent2 implements Function2 {
    public final AppInfo target;
    public final IconLoader listState;
    public final int index;
    public final int count;
    public final Modifier state;
    public final MainActivity activity;
    public final int changed;
    public final int flags;
    public final boolean enabled;

    public SearchBarContent2(AppInfo appEntry, IconLoader listState, int index, int count, MainActivity activity, Modifier modifier, boolean enabled, int changed, int flags) {
        this.target = appEntry;
        this.listState = listState;
        this.index = index;
        this.count = count;
        this.activity = activity;
        this.state = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Composer $changed = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in changed before U is applied.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.appTileWithLabel(this.target, this.listState, this.index, this.count, this.activity, this.state, this.enabled, $changed, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }

}

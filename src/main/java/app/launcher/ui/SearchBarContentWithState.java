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
 * Repeats an appTile call with the captured arguments and the composer passed to j. Unlike
 * SearchBarContent2, there is no trailing flags argument.
 */
public final class SearchBarContentWithState implements Function2 {
    public final AppInfo target;
    public final IconLoader listState;
    public final int index;
    public final int count;
    public final MainActivity activity;
    public final int changed;
    public final boolean enabled;
    public final Modifier state;

    public SearchBarContentWithState(AppInfo appEntry, IconLoader listState, int index, int count, MainActivity activity, Modifier modifier, boolean enabled, int changed) {
        this.target = appEntry;
        this.listState = listState;
        this.index = index;
        this.count = count;
        this.activity = activity;
        this.state = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Composer $changed = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 1 set before U; for example, changed 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.appTile(this.target, this.listState, this.index, this.count, this.activity, this.state, this.enabled, $changed, updateChangedFlags);
        return Unit.INSTANCE;
    }

}

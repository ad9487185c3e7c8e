package app.launcher.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.widgets.ComposeUtilsKt;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;

/**
 * Repeats an appTile call with the captured arguments and the composer passed to j. Unlike
 * SearchBarContent2, there is no trailing flags argument.
 */
public final class SearchBarContentWithState implements c2.e_2 {
    public final AppInfo target;
    public final IconLoader listState;
    public final int index;
    public final int count;
    public final MainActivity activity;
    public final int changed;
    public final boolean enabled;
    public final V.q_2 state;

    public SearchBarContentWithState(AppInfo appEntry, IconLoader listState, int index, int count, MainActivity activity, V.q_2 modifier, boolean enabled, int changed) {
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
        J.p_2 $changed = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 1 set before U; for example, changed 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.appTile(this.target, this.listState, this.index, this.count, this.activity, this.state, this.enabled, $changed, updateChangedFlags);
        return Unit.INSTANCE;
    }

}

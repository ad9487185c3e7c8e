/*
 * Captures every argument of one appTile call so the tile can be composed again on its own with a
 * new composer. invoke ignores the value of its second argument and builds the flags only from the
 * stored changed field.
 */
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
 * AppTileWithLabelContent, there is no trailing flags argument.
 */
public final class AppTileContent implements Function2 {
    public final AppInfo app;
    public final IconLoader iconLoader;
    public final int iconSize;
    public final int resetCounter;
    public final MainActivity activity;
    /**
     * Stored exactly as given; the lowest bit is added only inside invoke.
     */
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;

    public AppTileContent(AppInfo app, IconLoader iconLoader, int iconSize, int resetCounter, MainActivity activity, Modifier modifier, boolean enabled, int changed) {
        this.app = app;
        this.iconLoader = iconLoader;
        this.iconSize = iconSize;
        this.resetCounter = resetCounter;
        this.activity = activity;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and then discarded, so it must be a non-null
        // Integer or the call throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 1 set before updateChangedFlags; for example, changed 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the constructor's order, with the composer and the updated flags
        // appended after enabled.
        ComposeUtilsKt.appTile(this.app, this.iconLoader, this.iconSize, this.resetCounter, this.activity, this.modifier, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}

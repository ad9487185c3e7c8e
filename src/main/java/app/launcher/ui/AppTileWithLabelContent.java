/*
 * Holds one appTileWithLabel call's arguments, including two int masks, and composes that call
 * again when invoked with a composer.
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
 * Repeats an appTileWithLabel call with the captured arguments, using the composer passed to j and
 * passing flags through unchanged.
 */
public final class AppTileWithLabelContent implements Function2 {
    public final AppInfo app;
    public final IconLoader iconLoader;
    public final int iconSize;
    public final int resetCounter;
    public final Modifier modifier;
    public final MainActivity activity;
    public final int changed;
    /**
     * Never modified here, unlike changed, and always passed as the last argument.
     */
    public final int flags;
    public final boolean enabled;

    public AppTileWithLabelContent(AppInfo app, IconLoader iconLoader, int iconSize, int resetCounter, MainActivity activity, Modifier modifier, boolean enabled, int changed, int flags) {
        this.app = app;
        this.iconLoader = iconLoader;
        this.iconSize = iconSize;
        this.resetCounter = resetCounter;
        this.activity = activity;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and dropped, so a null or a non-Integer
        // value throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in changed before updateChangedFlags is applied.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Example: changed 8 reaches updateChangedFlags as 9, while flags 2 stays 2. Both are
        // plain ints, so swapping them at construction would still type-check.
        ComposeUtilsKt.appTileWithLabel(this.app, this.iconLoader, this.iconSize, this.resetCounter, this.activity, this.modifier, this.enabled, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }

}

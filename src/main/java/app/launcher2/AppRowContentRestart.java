/*
 * Keeps one AppRowContent call's arguments and repeats the call with a fresh composer, passing
 * everything in constructor order except the adjusted bits.
 */
package app.launcher2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.ui2.LauncherScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for AppRowContent, capturing one call's arguments so the row can rerun alone.
 */
public final class AppRowContentRestart implements Function2 {
    public final AppInfo app;
    public final IconLoader icons;
    public final float scale;
    /**
     * leftSlot and rightSlot are both Modifiers, so swapping them at construction would still
     * type-check.
     */
    public final Modifier leftSlot;
    public final Modifier rightSlot;
    public final boolean enabled;
    public final int bits;

    public AppRowContentRestart(AppInfo app, IconLoader icons, float scale, Modifier leftSlot, Modifier rightSlot, boolean enabled, int bits) {
        this.app = app;
        this.icons = icons;
        this.scale = scale;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.enabled = enabled;
        this.bits = bits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The second argument is only unboxed, so it must be a non-null Integer or invoke throws.
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // Bit 0 is forced on in the changed mask. AppRowContent takes no defaults mask, so bits is
        // the only mask kept.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
        // Example: bits 0 reaches updateChangedFlags as 1, and bits 6 reaches it as 7.
        LauncherScreenKt.AppRowContent(this.app, this.icons, this.scale, this.leftSlot, this.rightSlot, this.enabled, composer, updated);
        return Unit.INSTANCE;
    }
}

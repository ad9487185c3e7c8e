/*
 * Captures every argument of one DraggableAppItem call in a function of a Composer and an Integer,
 * so that each invoke composes the item again with the same inputs. The integer is unboxed, which
 * rejects null, but its value is not used. The change flags are rebuilt from the stored bits on
 * every call.
 */
package app.launcher2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.ui2.LauncherScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenContent implements Function2 {
    public final int cell;
    public final int cellWidth;
    public final int cellHeight;
    public final long origin;
    public final long labelColor;
    public final int iconPx;
    public final boolean showLabel;
    /**
     * Raw bitmasks captured at construction. invoke converts them with updateChangedFlags before
     * each call rather than passing them straight through.
     */
    public final int changedBits;
    public final int defaultBits;

    public final AppInfo app;
    public final float iconSize;
    public final IconLoader icons;
    public final HomeDragState state;
    public final AppActions host;
    public final Function1 onDropAtSlot;
    public final Function0 onDropAbove;

    public HomeScreenContent(AppInfo app, int cell, int cellWidth, int cellHeight, long origin, long labelColor, float iconSize, IconLoader icons, HomeDragState state, int iconPx, AppActions host, boolean showLabel, Function1 onDropAtSlot, Function0 onDropAbove, int changedBits, int defaultBits) {
        this.app = app;
        this.cell = cell;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.origin = origin;
        this.labelColor = labelColor;
        this.iconSize = iconSize;
        this.icons = icons;
        this.state = state;
        this.iconPx = iconPx;
        this.host = host;
        this.showLabel = showLabel;
        this.onDropAtSlot = onDropAtSlot;
        this.onDropAbove = onDropAbove;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 is forced on in the changed mask before conversion, while the default mask is
        // converted as it is.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // Arguments go in constructor order, with the composer and both converted masks appended.
        LauncherScreenKt.DraggableAppItem(this.app, this.cell, this.cellWidth, this.cellHeight, this.origin, this.labelColor, this.iconSize, this.icons, this.state, this.iconPx, this.host, this.showLabel, this.onDropAtSlot, this.onDropAbove, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}

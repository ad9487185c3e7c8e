/*
 * Reruns either AppIconItem or dockItem from stored arguments, and the constructor used decides
 * which through kind. The fields index, size and extra change meaning with kind, so the two
 * branches of invoke read them differently: kind 0 takes its changed mask from index, and kind 1
 * takes it from size.
 */
package app.launcher2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.ui2.LauncherScreenKt;
import app.widgets.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda with two uses chosen by constructor: kind 0 reruns AppIconItem, kind 1 reruns
 * dockItem.
 */
public final class AppIconRestart implements Function2 {
    public final int kind;
    public final AppInfo app;
    public final IconLoader icons;
    public final float scale;
    public final Object extra;
    public final int index;
    public final int size;

    /**
     * In this form, index holds the changed bits and size the defaults mask.
     */
    public AppIconRestart(AppInfo app, IconLoader icons, float scale, Modifier extra, int index, int size) {
        // The parameter type keeps extra a Modifier here, which matches the cast in the kind 0
        // branch.
        this.kind = 0;
        this.app = app;
        this.icons = icons;
        this.scale = scale;
        this.extra = extra;
        this.index = index;
        this.size = size;
    }

    /**
     * In this form, index is a real item position and size holds the changed bits.
     */
    public AppIconRestart(AppInfo app, IconLoader icons, int index, AppActions extra, float scale, int size) {
        // The parameter type keeps extra an AppActions here, which matches the cast in the
        // dockItem call.
        this.kind = 1;
        this.app = app;
        this.icons = icons;
        this.index = index;
        this.extra = extra;
        this.scale = scale;
        this.size = size;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // extra is a Modifier for kind 0 and an AppActions otherwise. Each branch casts it to match,
        // so the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)arg1;
                ((Integer)arg2).intValue();
                // Example: index 6 reaches updateChangedFlags as 7, and size goes through
                // unchanged as the last argument.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                LauncherScreenKt.AppIconItem(this.app, this.icons, this.scale, (Modifier)this.extra, composer, updated, this.size);
                return Unit.INSTANCE;
            }
        }
        // Every kind other than 0 lands here, and the constructors only ever set 0 or 1.
        Composer composer = (Composer)arg1;
        ((Integer)arg2).intValue();
        // Here size carries the mask, so size 2 becomes 3, and index is passed as the position
        // argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
        ComposeUtilsKt.dockItem(this.app, this.icons, this.index, (AppActions)this.extra, this.scale, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

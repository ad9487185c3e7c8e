package app.launcher2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.ui2.LauncherScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for AppRowContent, capturing one call's arguments so the row can rerun alone.
 */
public final class ComposeBridge implements Function2 {
    public final AppInfo app;
    public final IconLoader layout;
    public final float scale;
    public final V.q_2 leftSlot;
    public final V.q_2 rightSlot;
    public final boolean enabled;
    public final int bits;

    public ComposeBridge(AppInfo app, IconLoader layout, float scale, V.q_2 leftSlot, V.q_2 rightSlot, boolean enabled, int bits) {
        this.app = app;
        this.layout = layout;
        this.scale = scale;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.enabled = enabled;
        this.bits = bits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        J.p_2 composer = (J.p_2)arg1;
        ((Integer)arg2).intValue();
        // Bit 0 is forced on in the changed mask. AppRowContent takes no defaults mask, so bits is
        // the only mask kept.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
        AppInfo appInfo = this.app;
        IconLoader iconLoader = this.layout;
        float f = this.scale;
        V.q_2 contentHolder1 = this.leftSlot;
        V.q_2 contentHolder2 = this.rightSlot;
        boolean z = this.enabled;
        LauncherScreenKt.AppRowContent(appInfo, iconLoader, f, contentHolder1, contentHolder2, z, composer, updated);
        return Unit.INSTANCE;
    }
}

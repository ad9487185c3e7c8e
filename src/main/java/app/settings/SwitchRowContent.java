package app.settings;

import app.ui2.LauncherScreenKt;

import base.Unit;

import functions.Action1;
import functions.ComposeLambda2;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that calls SettingsSwitch again with exactly the arguments captured at construction.
 */
public final class SwitchRowContent implements ComposeLambda2 {

    public final String title;
    public final boolean checked;
    public final String subtitle;
    public final Action1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public SwitchRowContent(String str, boolean checked, String str2, Action1 onChange, int flags, int defaultFlags) {
        this.title = str;
        this.checked = checked;
        this.subtitle = str2;
        this.onChange = onChange;
        this.changedFlags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before conversion. The composer's own int argument is
        // unboxed and discarded.
        int changedFlags = ComposeFunctions.updateChangedFlags(this.changedFlags | 1);
        String str = this.title;
        Action1 onChange = this.onChange;
        int opt = this.defaultFlags;
        LauncherScreenKt.SettingsSwitch(str, this.checked, this.subtitle, onChange, it, changedFlags, opt);
        return Unit.INSTANCE;
    }
}

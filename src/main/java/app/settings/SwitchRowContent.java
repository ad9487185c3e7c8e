/*
 * Lets Compose redraw one settings switch row on its own, keeping the row's title, state,
 * subtitle, callback and both flag ints.
 */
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
    /**
     * Changed flags of the original call; invoke ORs in 1 before updateChangedFlags, so a stored 6
     * becomes 7.
     */
    public final int changedFlags;
    /**
     * Passed to SettingsSwitch unchanged on every restart.
     */
    public final int defaultFlags;

    public SwitchRowContent(String title, boolean checked, String subtitle, Action1 onChange, int changedFlags, int defaultFlags) {
        this.title = title;
        this.checked = checked;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed but ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ComposeFunctions.updateChangedFlags(this.changedFlags | 1);
        LauncherScreenKt.SettingsSwitch(this.title, this.checked, this.subtitle, this.onChange, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

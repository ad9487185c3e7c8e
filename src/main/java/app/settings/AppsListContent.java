/*
 * Restart lambda that redraws GesturesSettings with the captured settings, app list and activity.
 * Both branches of the kind switch make the same call, so kind does not change what is drawn.
 */
package app.settings;

import app.launcher.LauncherSettings;

import app.ui2.LauncherScreenKt;

import base.Unit;

import functions.ComposeLambda2;

import java.util.List;

import ke.co.primegramx.launcher.MainActivity;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

public final class AppsListContent implements ComposeLambda2 {

    public final int kind;
    public final LauncherSettings settings;
    public final List apps;
    public final MainActivity activity;
    /**
     * Holds the changed flags of the original call, not a position; invoke ORs in 1 and passes the
     * result through updateChangedFlags.
     */
    public final int index;

    public AppsListContent(LauncherSettings settings, List apps, MainActivity activity, int index, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.apps = apps;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed but ignored, since the stored flags drive the restart.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                int changedFlags = ComposeFunctions.updateChangedFlags(this.index | 1);
                LauncherScreenKt.GesturesSettings(this.settings, this.apps, this.activity, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeFunctions.updateChangedFlags(this.index | 1);
                LauncherScreenKt.GesturesSettings(this.settings, this.apps, this.activity, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

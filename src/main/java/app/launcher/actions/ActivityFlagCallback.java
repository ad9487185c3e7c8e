/*
 * Recompose lambda that re-enters one of two MainActivity composables with the captured changed
 * flags. The composer comes from the call, and the second argument is unboxed but not otherwise
 * used.
 */
package app.launcher.actions;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

import core.Unit;

import ke.co.primegramx.launcher.MainActivity;

import functions.ComposeLambda2;

/**
 * Recompose callback: kind 0 re-invokes OverlayContent, and any other kind re-invokes
 * HomeContent.
 */
public final class ActivityFlagCallback implements ComposeLambda2 {
    public final MainActivity activity;
    public final int kind;
    public final int changed;

    public ActivityFlagCallback(MainActivity activity, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.changed = changed;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // changed | 1 sets the lowest bit before changedFlags is applied, and the same
                // captured value is reused on every recompose.
                this.activity.OverlayContent(ComposeFunctions.changedFlags(this.changed | 1), composer);
                return unit;
            default:
                this.activity.HomeContent(ComposeFunctions.changedFlags(this.changed | 1), composer);
                return unit;
        }
    }
}

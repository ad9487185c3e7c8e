package app.launcher.actions;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

import core.Unit;

import ke.co.primegramx.launcher.MainActivity;

import functions.ComposeLambda2;

/**
 * Recompose callback: $mode 0 re-invokes OverlayContent, and any other mode re-invokes
 * HomeContent.
 */
public final class ActivityFlagCallback implements ComposeLambda2 {
    public final MainActivity this$0;
    public final int $mode;
    public final int $$changed;

    public ActivityFlagCallback(MainActivity mainActivity, int i, int i2) {
        this.$mode = i2;
        this.this$0 = mainActivity;
        this.$$changed = i;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch ($mode) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                this.this$0.OverlayContent(ComposeFunctions.changedFlags(this.$$changed | 1), composer);
                return unit;
            default:
                int i2 = MainActivity.DEFAULT_VALUE;
                this.this$0.HomeContent(ComposeFunctions.changedFlags(this.$$changed | 1), composer);
                return unit;
        }
    }
}

/*
 * A no-argument callback that asks the stored MainActivity to launch the stored AppInfo with an
 * animation from the stored Rect each time it is invoked, then returns Unit; constructing it
 * launches nothing.
 */
package app.launcher.ui;

import android.graphics.Rect;

import app.launcher.AppInfo;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchAction implements Function0 {
    public final MainActivity activity;
    public final AppInfo target;
    public final int kind;
    public final Rect bounds;

    public ActivityLaunchAction(MainActivity activity, AppInfo target, Rect bounds, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        // Every kind, 0 included, reaches the same launchAppWithAnimation call with the same
        // arguments.
        switch (this.kind) {
            case 0:
                this.activity.launchAppWithAnimation(this.target, this.bounds);
                return Unit.INSTANCE;
            default:
                this.activity.launchAppWithAnimation(this.target, this.bounds);
                return Unit.INSTANCE;
        }
    }

}

/*
 * A Function0 callback that a Compose handler can hold and invoke later. It launches an app
 * through the host's MainActivity.launchAppWithAnimation, and the animation starts from the given
 * bounds. The activity, app and bounds are fixed at construction, so the launch uses the values
 * from when the callback was built. Bounds may be whatever the caller measured at that time.
 */
package app.launcher2;

import android.graphics.Rect;

import app.launcher.AppInfo;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that opens app with an animation starting from bounds.
 */
public final class LaunchAppAction implements Function0 {
    public final int kind;
    public final AppActions activity;
    public final AppInfo app;
    public final Rect bounds;

    public LaunchAppAction(AppActions activity, AppInfo app, Rect bounds, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.app = app;
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        // Every kind value, 0 or not, launches the app the same way. The host must be a
        // MainActivity or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((MainActivity) this.activity).launchAppWithAnimation(this.app, this.bounds);
                // Returns Unit, so Kotlin callers see the result of a () -> Unit.
                return Unit.INSTANCE;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.launchAppWithAnimation(this.app, this.bounds);
                return Unit.INSTANCE;
            }
        }
    }
}

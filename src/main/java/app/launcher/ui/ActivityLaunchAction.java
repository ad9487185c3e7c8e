package app.launcher.ui;

import android.graphics.Rect;

import app.launcher.AppInfo;

import ke.co.primegramx.launcher.MainActivity;

/**
 * Launches target through launchAppWithAnimation with bounds. Both branches are identical, so kind
 * does not change behavior.
 */
public final class ActivityLaunchAction implements c2.a_2 {
    public final MainActivity activity;
    public final AppInfo target;
    public final int kind;
    public final Rect bounds;

    public ActivityLaunchAction(MainActivity activity, AppInfo target, Rect rect, int i) {
        this.kind = i;
        this.activity = activity;
        this.target = target;
        this.bounds = rect;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                AppInfo appInfo = this.target;
                Rect clipBounds = this.bounds;
                mainActivity.launchAppWithAnimation(appInfo, clipBounds);
                return P1.o_2.a;
            default:
                MainActivity mainActivity2 = this.activity;
                AppInfo appInfo2 = this.target;
                Rect clipBounds2 = this.bounds;
                mainActivity2.launchAppWithAnimation(appInfo2, clipBounds2);
                return P1.o_2.a;
        }
    }

}

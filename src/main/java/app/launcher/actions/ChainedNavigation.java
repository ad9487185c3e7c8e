package app.launcher.actions;

import android.content.Intent;

import app.launcher2.LauncherPage;

import ke.co.primegramx.launcher.MainActivity;

/**
 * Each kind runs dismiss before navigating, so the caller's sheet closes before the new screen or
 * intent starts.
 */
public final class ChainedNavigation implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 dismiss;
    public final MainActivity activity;

    public ChainedNavigation(kotlin.jvm.functions.Function0 action, MainActivity mainActivity, int i) {
        this.kind = i;
        this.dismiss = action;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                this.dismiss.invoke();
                this.activity.navigateTo(LauncherPage.Settings);
                break;
            case 1:
                int i2 = MainActivity.DEFAULT_VALUE;
                this.dismiss.invoke();
                this.activity.navigateTo(LauncherPage.ScreenTime);
                break;
            default:
                int i3 = MainActivity.DEFAULT_VALUE;
                this.dismiss.invoke();
                MainActivity mainActivity = this.activity;
                app.system.ActivityLauncher launcher = mainActivity.getAppContainer().activityLauncher;
                // getClass() throws NullPointerException when launcher is null, before any intent
                // is built.
                launcher.getClass();
                launcher.canOpen(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                break;
        }
        return P1.o_2.a;
    }
}

/*
 * Closes a surface through the stored dismiss callback, then opens a destination picked by kind:
 * kind 0 the Settings page, kind 1 the ScreenTime page, and any other kind the system
 * accessibility settings. The dismiss call runs first in every branch, before any navigation
 * starts.
 */
package app.launcher.actions;

import android.content.Intent;

import app.launcher2.LauncherPage;
import app.system.ActivityLauncher;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedNavigation implements Function0 {
    public final int kind;
    public final Function0 dismiss;
    public final MainActivity activity;

    public ChainedNavigation(Function0 dismiss, MainActivity activity, int kind) {
        this.kind = kind;
        this.dismiss = dismiss;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dismiss.invoke();
                this.activity.navigateTo(LauncherPage.Settings);
                break;
            case 1:
                this.dismiss.invoke();
                this.activity.navigateTo(LauncherPage.ScreenTime);
                break;
            default:
                this.dismiss.invoke();
                MainActivity mainActivity = this.activity;
                ActivityLauncher launcher = mainActivity.getAppContainer().activityLauncher;
                // getClass forces a NullPointerException here if the container holds no launcher,
                // before the accessibility settings intent is built.
                launcher.getClass();
                launcher.canOpen(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                break;
        }
        return Unit.INSTANCE;
    }
}

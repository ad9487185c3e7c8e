/*
 * Runs one of two app actions on a MainActivity host. Kind 0 asks the system to uninstall the
 * app's package for the app's user, and any other kind pins the app through the activity.
 */
package app.launcher2;

import android.content.Intent;
import android.net.Uri;

import app.system.ActivityLauncher;
import app.launcher.AppInfo;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallAppAction implements Function0 {
    public final int kind;
    public final AppActions host;
    public final AppInfo app;

    public UninstallAppAction(AppActions host, AppInfo app, int kind) {
        this.kind = kind;
        this.host = host;
        this.app = app;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.host;
                AppInfo appInfo = this.app;
                Intrinsics.checkNotNullParameter(appInfo, "app");
                ActivityLauncher launcher = mainActivity.getAppContainer().activityLauncher;
                launcher.getClass();
                // The data URI has the package scheme, so a package named com.example.notes gives
                // package:com.example.notes. The user extra carries appInfo.user.
                Intent intent = new Intent("android.intent.action.DELETE", Uri.fromParts("package", appInfo.getPackageName(), null)).putExtra("android.intent.extra.USER", appInfo.user);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                // When canOpen reports failure, the user sees a toast instead of nothing.
                if (!launcher.canOpen(intent)) {
                    mainActivity.toast("Couldn't open the uninstall screen");
                }
                return Unit.INSTANCE;
            }
            default:
                ((MainActivity) this.host).pinApp(this.app);
                return Unit.INSTANCE;
        }
    }
}

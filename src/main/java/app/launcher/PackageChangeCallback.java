/*
 * Forwards LauncherApps package events to the manager: every added, changed, removed, available or
 * unavailable package name goes to notifyPackageChanged, once per name for batch events. Only
 * removal also clears home-screen items first, and the replacing flag is not read.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.os.UserHandle;
import kotlin.jvm.internal.Intrinsics;

public final class PackageChangeCallback extends LauncherApps.Callback {
    public final AppListManager owner;

    public PackageChangeCallback(AppListManager appListManager) {
        this.owner = appListManager;
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle user) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(user, "user");
        AppListManager appListManager = owner;
        long serialNumberForUser = appListManager.userManager.getSerialNumberForUser(user);
        // Passes the package name plus "/" and "#" plus the user's serial number; com.example on a
        // user with serial 10 gives "com.example/" and "#10". Home items are removed before the
        // change is counted and signalled.
        appListManager.removeHomeItems.invoke(packageName.concat("/"), "#" + serialNumberForUser);
        AppListManager.notifyPackageChanged(owner, packageName);
    }

    @Override
    public final void onPackageAdded(String packageName, UserHandle user) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(user, "user");
        AppListManager.notifyPackageChanged(owner, packageName);
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle user) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(user, "user");
        AppListManager.notifyPackageChanged(owner, packageName);
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        Intrinsics.checkNotNullParameter(packageNames, "packageNames");
        Intrinsics.checkNotNullParameter(user, "user");
        for (String packageName : packageNames) {
            // Each name gets its own count increment, icon eviction and signal; signals not yet
            // read merge in the conflated channel.
            AppListManager.notifyPackageChanged(owner, packageName);
        }
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        Intrinsics.checkNotNullParameter(packageNames, "packageNames");
        Intrinsics.checkNotNullParameter(user, "user");
        for (String packageName : packageNames) {
            AppListManager.notifyPackageChanged(owner, packageName);
        }
    }
}

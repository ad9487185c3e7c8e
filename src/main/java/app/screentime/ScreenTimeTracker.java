/*
 * Wraps a Context to ask the system two things. hasAccess checks usage access through
 * AppOpsManager, with a permission check as fallback. usageByPackage reports how long each package
 * has been in the foreground since local midnight, through UsageStatsManager.
 */
package app.screentime;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** Reads today's foreground time per app from the system usage statistics. */
public final class ScreenTimeTracker {
    public final Context context;

    public ScreenTimeTracker(Context context) {
        this.context = context;
    }

    /** True when the user has granted this app usage access. */
    public final boolean hasAccess() {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // MODE_DEFAULT defers to the permission grant; any other mode counts only when it is
        // MODE_ALLOWED, so ignored or errored modes give false.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Milliseconds in the foreground since local midnight, by package name. */
    public final Map<String, Long> usageByPackage() {
        // Start of today in the default time zone: the current time with hour, minute, second and
        // millisecond set to zero.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        UsageStatsManager usageStatsManager = context.getSystemService(UsageStatsManager.class);
        // Aggregates per package over the range from midnight to now.
        Map<String, UsageStats> stats = usageStatsManager.queryAndAggregateUsageStats(midnight.getTimeInMillis(), System.currentTimeMillis());
        Map<String, Long> usage = new HashMap<>();
        for (Map.Entry<String, UsageStats> entry : stats.entrySet()) {
            // Only the foreground total is kept; packages missing from the system result are
            // missing from the map.
            usage.put(entry.getKey(), entry.getValue().getTotalTimeInForeground());
        }
        return usage;
    }
}

/*
 * Holds the value for one app's usage line: the app, its usage time in millis, an optional daily
 * limit in minutes, and whether a limit can be set. equals, hashCode and toString cover all four
 * fields, so rows compare by value.
 */
package app.screentime;

import app.launcher.AppInfo;
import app.common.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTimeRow {

    public final AppInfo app;
    public final boolean canLimit;

    /**
     * Null means no limit is set; ScreenTimeListContent treats any non-null value as an active
     * limit.
     */
    public final Integer limitMinutes;
    public final long millis;

    public ScreenTimeRow(AppInfo appInfo, long millis, Integer limitMinutes, boolean canLimit) {
        this.app = appInfo;
        this.millis = millis;
        this.limitMinutes = limitMinutes;
        this.canLimit = canLimit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenTimeRow)) {
            return false;
        }
        ScreenTimeRow screenTimeRow = (ScreenTimeRow) other;
        if (!Intrinsics.areEqual(this.app, screenTimeRow.app) || this.millis != screenTimeRow.millis || !Intrinsics.areEqual(this.limitMinutes, screenTimeRow.limitMinutes)) {
            return false;
        }
        return this.canLimit == screenTimeRow.canLimit;
    }

    @Override
    public final int hashCode() {
        // hashCode calls app.hashCode() directly, so app must be non-null here; a null
        // limitMinutes adds 0 to the hash.
        int combinedHash = ComposeNodeHelper.combineHash(this.millis, this.app.hashCode() * 31, 31);
        Integer limit = this.limitMinutes;
        return Boolean.hashCode(this.canLimit) + ((combinedHash + (limit == null ? 0 : limit.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ScreenTimeRow(app=" + this.app + ", millis=" + this.millis + ", limitMinutes=" + this.limitMinutes + ", canLimit=" + this.canLimit + ")";
    }
}

/*
 * Immutable launch_counts row: an appKey, how many times it was launched, and a lastLaunched time
 * as a long. DatabaseCallable reads it from rows, and the insert adapter binds its three fields.
 * Equality and hashing use all three.
 */
package app.launcher.data;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchCountEntity {
    public final String appKey;
    public final int count;
    public final long lastLaunched;

    /**
     * The parameter order is count, lastLaunched, appKey, which differs from the field and column
     * order. Callers must pass appKey last.
     */
    public LaunchCountEntity(int count, long lastLaunched, String appKey) {
        this.appKey = appKey;
        this.count = count;
        this.lastLaunched = lastLaunched;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LaunchCountEntity)) {
            return false;
        }
        LaunchCountEntity launchCountEntity = (LaunchCountEntity) object;
        if (!Intrinsics.areEqual(this.appKey, launchCountEntity.appKey)) return false;
        if (this.count != launchCountEntity.count) return false;
        return this.lastLaunched == launchCountEntity.lastLaunched;
    }

    @Override
    public int hashCode() {
        int n = this.appKey.hashCode() * 31;
        // The hash folds in each field with a multiplier of 31: ((appKey hash × 31) + count hash)
        // × 31 + lastLaunched hash.
        n = (n + Integer.hashCode(this.count)) * 31;
        return n + Long.hashCode(this.lastLaunched);
    }

    @Override
    public String toString() {
        return "LaunchCountEntity(appKey=" + this.appKey + ", count=" + this.count + ", lastLaunched=" + this.lastLaunched + ')';
    }
}

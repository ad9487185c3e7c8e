/*
 * Immutable row of the app_limits table that pairs a package name with a minute count.
 * DatabaseCallable kind 4 builds it from query rows, and the app_limits insert and update adapters
 * bind its two fields. Equality, hashing and the text form all use both fields.
 */
package app.launcher.data;

import kotlin.jvm.internal.Intrinsics;

public final class AppLimitEntity {
    public final String packageName;
    public final int minutes;

    public AppLimitEntity(String packageName, int minutes) {
        this.packageName = packageName;
        this.minutes = minutes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppLimitEntity)) {
            return false;
        }
        AppLimitEntity appLimitEntity = (AppLimitEntity) object;
        if (!Intrinsics.areEqual(this.packageName, appLimitEntity.packageName)) {
            return false;
        }
        return this.minutes == appLimitEntity.minutes;
    }

    @Override
    public int hashCode() {
        // The hash is the packageName hash times 31 plus the minutes hash. For minutes 30,
        // Integer.hashCode(30) adds 30.
        int n = this.packageName.hashCode() * 31;
        return n + Integer.hashCode(this.minutes);
    }

    @Override
    public String toString() {
        return "AppLimitEntity(packageName=" + this.packageName + ", minutes=" + this.minutes + ')';
    }
}

/*
 * Immutable value for one launchable app entry: its key, label, component, user, system flag,
 * category and revision. Equality, hashing and the string form all cover all seven fields, so two
 * entries that differ only in revision are different values.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Info about an app [component].
 */
public final class AppInfo {
    /**
     * The lookup id used when matching hidden keys and category overrides.
     */
    public final String key;
    public final String label;
    public final ComponentName component;
    public final UserHandle user;
    public final boolean isSystemApp;
    public final AppCategory category;
    public final int revision;

    /**
     * Only key and category are passed to Intrinsics.checkNotNullParameter here; label, component
     * and user are stored as given.
     */
    public AppInfo(String key, String label, ComponentName component, UserHandle user, boolean isSystemApp, AppCategory category, int revision) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(category, "category");
        this.key = key;
        this.label = label;
        this.component = component;
        this.user = user;
        this.isSystemApp = isSystemApp;
        this.category = category;
        this.revision = revision;
    }

    /**
     * Reads the package from component, so component must be non-null here.
     */
    public final String getPackageName() {
        String packageName = this.component.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) other;
        // Category is compared with ==, by identity, while the other object fields use
        // Intrinsics.areEqual, which also accepts two nulls as equal.
        return Intrinsics.areEqual(this.key, appInfo.key) && Intrinsics.areEqual(this.label, appInfo.label) && Intrinsics.areEqual(this.component, appInfo.component) && Intrinsics.areEqual(this.user, appInfo.user) && this.isSystemApp == appInfo.isSystemApp && this.category == appInfo.category && this.revision == appInfo.revision;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. Unlike equals,
        // this calls hashCode on label, component and user directly, so none of them may be null
        // when an AppInfo is hashed.
        return Integer.hashCode(this.revision) + ((this.category.hashCode() + ((this.user.hashCode() + ((this.component.hashCode() + ((this.label.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31)) * 31 + Boolean.hashCode(this.isSystemApp)) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "AppInfo(key=" + this.key + ", label=" + this.label + ", component=" + this.component + ", user=" + this.user + ", isSystemApp=" + this.isSystemApp + ", category=" + this.category + ", revision=" + this.revision + ")";
    }
}

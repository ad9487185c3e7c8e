/*
 * Holder with final fields for a load flag, a LauncherSettings, four lists and a hint flag. It is
 * compared, hashed and printed by value across all seven fields.
 */
package app.launcher2;

import app.launcher.LauncherSettings;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final boolean isLoaded;
    public final LauncherSettings settings;
    public final List homeItems;
    public final List apps;
    public final List allApps;
    public final List dock;
    public final boolean showUsageHint;

    public HomeUiState(boolean isLoaded, LauncherSettings settings, List homeItems, List apps, List allApps, List dock, boolean showUsageHint) {
        // A null settings or any null list throws before any field is set; the two booleans cannot
        // be null.
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(homeItems, "homeItems");
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(allApps, "allApps");
        Intrinsics.checkNotNullParameter(dock, "dock");
        this.isLoaded = isLoaded;
        this.settings = settings;
        this.homeItems = homeItems;
        this.apps = apps;
        this.allApps = allApps;
        this.dock = dock;
        this.showUsageHint = showUsageHint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeUiState)) return false;
        HomeUiState state = (HomeUiState)other;
        if (this.isLoaded != state.isLoaded) return false;
        if (!Intrinsics.areEqual(this.settings, state.settings)) return false;
        // Lists compare by their elements through List.equals, so two states built from distinct
        // lists with the same items are equal.
        if (!Intrinsics.areEqual(this.homeItems, state.homeItems)) return false;
        if (!Intrinsics.areEqual(this.apps, state.apps)) return false;
        if (!Intrinsics.areEqual(this.allApps, state.allApps)) return false;
        if (!Intrinsics.areEqual(this.dock, state.dock)) return false;
        return this.showUsageHint == state.showUsageHint;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with a factor of 31, and int overflow simply
        // wraps. With isLoaded true the first step is 1231 * 31 = 38161; with false it is 1237 *
        // 31 = 38347.
        int n = Boolean.hashCode(this.isLoaded) * 31;
        n = (this.settings.hashCode() + n) * 31;
        n = (this.homeItems.hashCode() + n) * 31;
        n = (this.apps.hashCode() + n) * 31;
        n = (this.allApps.hashCode() + n) * 31;
        n = (this.dock.hashCode() + n) * 31;
        // The same seven fields feed both equals and hashCode, so equal states always get equal
        // hashes.
        return Boolean.hashCode(this.showUsageHint) + n;
    }

    @Override
    public String toString() {
        return "HomeUiState(isLoaded=" + this.isLoaded + ", settings=" + this.settings + ", homeItems=" + this.homeItems + ", apps=" + this.apps + ", allApps=" + this.allApps + ", dock=" + this.dock + ", showUsageHint=" + this.showUsageHint + ")";
    }
}

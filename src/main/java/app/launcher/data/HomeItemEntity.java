/*
 * Immutable row of home_items that pairs an appKey with a cell index. HomeItemsQuery builds it
 * from rows, and the kind-0 insert and update adapters bind it. Equality and hashing use both
 * fields.
 */
package app.launcher.data;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemEntity {
    public final String appKey;
    public final int cell;

    public HomeItemEntity(String appKey, int cell) {
        this.appKey = appKey;
        this.cell = cell;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeItemEntity)) {
            return false;
        }
        HomeItemEntity homeItemEntity = (HomeItemEntity) object;
        if (!Intrinsics.areEqual(this.appKey, homeItemEntity.appKey)) {
            return false;
        }
        return this.cell == homeItemEntity.cell;
    }

    @Override
    public int hashCode() {
        // The hash is the appKey hash times 31 plus the cell. For cell 4, Integer.hashCode(4) adds
        // 4.
        int n = this.appKey.hashCode() * 31;
        return n + Integer.hashCode(this.cell);
    }

    @Override
    public String toString() {
        return "HomeItemEntity(appKey=" + this.appKey + ", cell=" + this.cell + ')';
    }
}

/*
 * Room update adapter for home_items (kind 0) or app_limits (any other kind). ScopedValueHolder
 * pairs kind 1 with the app_limits insert adapter to form an upsert. createQuery and bind must
 * agree: each writes the key column in SET and matches on it in WHERE.
 */
package app.launcher.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

public final class LauncherUpdateAdapter
extends EntityDeletionOrUpdateAdapter {
    // Selects which table this instance updates.
    public final int kind;

    public LauncherUpdateAdapter(LauncherDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "UPDATE `home_items` SET `appKey` = ?,`cell` = ? WHERE `appKey` = ?";
            }
        }
        return "UPDATE `app_limits` SET `packageName` = ?,`minutes` = ? WHERE `packageName` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (this.kind) {
            case 0: {
                HomeItemEntity homeItemEntity = (HomeItemEntity) object;
                statement.bindString(1, homeItemEntity.appKey);
                statement.bindLong(2, homeItemEntity.cell);
                // appKey is bound to both SET and WHERE, so the key stays the same and only cell
                // changes. HomeItemEntity("a", 5) sets cell 5 on the row whose appKey is "a".
                statement.bindString(3, homeItemEntity.appKey);
                return;
            }
            default: {
                AppLimitEntity appLimitEntity = (AppLimitEntity) object;
                statement.bindString(1, appLimitEntity.packageName);
                statement.bindLong(2, appLimitEntity.minutes);
                // The same pattern applies to app_limits: the packageName stays, and only minutes
                // is rewritten.
                statement.bindString(3, appLimitEntity.packageName);
                return;
            }
        }
    }
}

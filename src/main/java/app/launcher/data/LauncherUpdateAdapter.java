package app.launcher.data;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

public final class LauncherUpdateAdapter
extends t1.k_2 {
    // Selects which table this instance updates.
    public final int kind;

    public LauncherUpdateAdapter(LauncherDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        int n = this.kind;
        switch (n) {
            case 0: {
                return "UPDATE `home_items` SET `appKey` = ?,`cell` = ? WHERE `appKey` = ?";
            }
        }
        // Every kind except 0 updates app_limits, and bind falls back the same way.
        return "UPDATE `app_limits` SET `packageName` = ?,`minutes` = ? WHERE `packageName` = ?";
    }

    @Override
    public final void bind(x1.i_2 statement, Object object) {
        int n = this.kind;
        switch (n) {
            case 0: {
                HomeItemEntity homeItemEntity = (HomeItemEntity) object;
                statement.k(homeItemEntity.appKey, 1);
                statement.n(homeItemEntity.cell, 2);
                // The key fills both SET and WHERE, so this update never moves a row to another
                // appKey.
                statement.k(homeItemEntity.appKey, 3);
                return;
            }
            default: {
                AppLimitEntity appLimitEntity = (AppLimitEntity) object;
                statement.k(appLimitEntity.packageName, 1);
                statement.n(appLimitEntity.minutes, 2);
                statement.k(appLimitEntity.packageName, 3);
                return;
            }
        }
    }
}

package app.launcher.data;

import ke.co.primegramx.launcher.data.db.LauncherDatabase;

import androidx.room.SharedSQLiteStatement;

public final class LauncherStatement
extends SharedSQLiteStatement {
    // Selects which statement this instance prepares.
    public final int kind;

    public LauncherStatement(LauncherDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM home_items WHERE appKey = ?";
            }
            case 1: {
                return "DELETE FROM app_limits WHERE packageName = ?";
            }
            case 2: {
                return "UPDATE todos SET done = ? WHERE id = ?";
            }
            case 3: {
                return "DELETE FROM todos WHERE id = ?";
            }
        }
        // The increment happens in SQL, so no prior read is needed. An appKey with no row updates
        // nothing.
        return "UPDATE launch_counts SET count = count + 1, lastLaunched = ? WHERE appKey = ?";
    }
}

package app.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds only a no-op migrate; neither spec nor db is read or changed.
 */
public final class AutoMigrationHelper {
    /**
     * Does nothing; no migration steps are applied.
     *
     * @param spec to be processed.
     * @param db to be targeted.
     */
    public static void migrate(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase db) {
    }
}

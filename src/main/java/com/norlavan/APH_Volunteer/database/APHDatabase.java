/*
 * Declares the Room database for GroundedBenTable records, handing out the GroundedBenDao and
 * holding the migration from schema version 14 to 15. The generated APHDatabase_Impl opens at
 * version 15 and validates the table with the two marking coordinate columns, so a version 14
 * database only matches that schema once MIGRATION_14_15 has added them.
 */
package com.norlavan.APH_Volunteer.database;

import app.db.grounded.GroundedBenDao;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class APHDatabase extends RoomDatabase {

    public abstract GroundedBenDao getGroundedBenDao();

    public static final Migration MIGRATION_14_15;

    static {
        new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // No schema changes in this step
            }
        };

        new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // No schema changes in this step
            }
        };

        MIGRATION_14_15 = new Migration(14, 15) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Both columns are added as nullable TEXT with no default, so rows that existed
                // before the migration read NULL for the new coordinates.
                database.execSQL("ALTER TABLE GroundedBenTable ADD markingLatitude TEXT");
                database.execSQL("ALTER TABLE GroundedBenTable ADD markingLongitude TEXT");
            }
        };

        new Migration(4, 5) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // No schema changes in this step
            }
        };
    }
}

package com.norlavan.APH_Volunteer.database;

import app.db.grounded.GroundedBenDao;
import b.q.j;

public abstract class APHDatabase extends j {

    public abstract GroundedBenDao getGroundedBenDao();

    /**
     * Upgrades version 14 to 15 by adding markingLatitude and markingLongitude as TEXT. These two
     * columns must match the CREATE statement and the column map in APHDatabase_Impl, or the table
     * check at open time fails.
     */
    public static final b.q.s.a_2 MIGRATION_14_15;

    static {
        new b.q.s.a_2(1, 2) {
            @Override
            public void a(b.t.a.b_2 database) {
                // No schema changes in this step
            }
        };

        new b.q.s.a_2(2, 3) {
            @Override
            public void a(b.t.a.b_2 database) {
                // No schema changes in this step
            }
        };

        MIGRATION_14_15 = new b.q.s.a_2(14, 15) {
            @Override
            public void a(b.t.a.b_2 database) {
                database.execSQL("ALTER TABLE GroundedBenTable ADD markingLatitude TEXT");
                database.execSQL("ALTER TABLE GroundedBenTable ADD markingLongitude TEXT");
            }
        };

        new b.q.s.a_2(4, 5) {
            @Override
            public void a(b.t.a.b_2 database) {
                // No schema changes in this step
            }
        };
    }
}

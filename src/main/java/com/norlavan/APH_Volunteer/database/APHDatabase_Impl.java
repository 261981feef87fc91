package com.norlavan.APH_Volunteer.database;

import app.db.grounded.GroundedBenDao;
import app.db.grounded.GroundedBenDaoImpl;
import b.q.g_2;
import b.q.l;
import b.q.t.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class APHDatabase_Impl extends APHDatabase {
  public volatile GroundedBenDao _groundedBenDao;

  @Override
  public b.t.a.c_2 a(b.q.a_2 configuration) {
    // The 15 here must equal the target of MIGRATION_14_15. Raising the schema needs a new
    // migration step and a bump here together.
    final l _openCallback = new l(configuration, new l.a_2(15) {
      @Override
      public void a(b.t.a.b_2 _db) {
        // The column list must stay identical to the map built in g(). Any column added here but
        // not there, or the reverse, makes validation report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroundedBenTable` (`coloum_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNo` TEXT, `groundingPhotoPath` TEXT, `beneficiary_ID` TEXT, `latitude` TEXT, `longitude` TEXT, `groundedDate` TEXT, `uIDNUMBER` TEXT, `isEaMarked` TEXT, `isSandRequired` TEXT, `isMetalRequired` TEXT, `isCementRequired` TEXT, `isSteelRequired` TEXT, `markingPhotoPath` TEXT, `is_Grounded` TEXT, `benName` TEXT, `benFatherName` TEXT, `benmobileid` TEXT, `markingLatitude` TEXT, `markingLongitude` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first string passed after the callback. Change both
        // together when the schema changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa93de8aaf50101dd7f057c32bcacb6e')");
      }

      @Override
      public void b(b.t.a.b_2 _db) {
        // Drops the table before notifying each registered callback in h. A null h skips
        // notification.
        _db.execSQL("DROP TABLE IF EXISTS `GroundedBenTable`");
        if (APHDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = APHDatabase_Impl.this.h.size(); _i < _size; _i++) {
            APHDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(b.t.a.b_2 _db) {
        if (APHDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = APHDatabase_Impl.this.h.size(); _i < _size; _i++) {
            APHDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.t.a.b_2 _db) {
        // The handle is stored before a(_db) and the open callbacks run, so they can already reach
        // it through the field.
        APHDatabase_Impl.this.a = _db;
        APHDatabase_Impl.this.a(_db);
        if (APHDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = APHDatabase_Impl.this.h.size(); _i < _size; _i++) {
            APHDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(b.t.a.b_2 _db) {
      }

      @Override
      public void f(b.t.a.b_2 _db) {
        b.q.t.c_2.a(_db);
      }

      @Override
      public l.b_2 g(b.t.a.b_2 _db) {
        // The capacity of 20 equals the number of columns put below. Only coloum_id is flagged
        // true, matching its NOT NULL primary key.
        final HashMap<String, f_2.a_2> _columnsGroundedBenTable = new HashMap<String, f_2.a_2>(20);
        _columnsGroundedBenTable.put("coloum_id", new f_2.a_2("coloum_id", "INTEGER", true, 1, null, 1));
        _columnsGroundedBenTable.put("versionNo", new f_2.a_2("versionNo", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("groundingPhotoPath", new f_2.a_2("groundingPhotoPath", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("beneficiary_ID", new f_2.a_2("beneficiary_ID", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("latitude", new f_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("longitude", new f_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("groundedDate", new f_2.a_2("groundedDate", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("uIDNUMBER", new f_2.a_2("uIDNUMBER", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isEaMarked", new f_2.a_2("isEaMarked", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isSandRequired", new f_2.a_2("isSandRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isMetalRequired", new f_2.a_2("isMetalRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isCementRequired", new f_2.a_2("isCementRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isSteelRequired", new f_2.a_2("isSteelRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("markingPhotoPath", new f_2.a_2("markingPhotoPath", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("is_Grounded", new f_2.a_2("is_Grounded", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("benName", new f_2.a_2("benName", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("benFatherName", new f_2.a_2("benFatherName", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("benmobileid", new f_2.a_2("benmobileid", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("markingLatitude", new f_2.a_2("markingLatitude", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("markingLongitude", new f_2.a_2("markingLongitude", "TEXT", false, 0, null, 1));
        // The empty foreign key and index sets mean the live table must also have none for the
        // comparison to pass.
        final HashSet<f_2.b_2> _foreignKeysGroundedBenTable = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesGroundedBenTable = new HashSet<f_2.d_2>(0);
        final f_2 _infoGroundedBenTable = new f_2("GroundedBenTable", _columnsGroundedBenTable, _foreignKeysGroundedBenTable, _indicesGroundedBenTable);
        final f_2 _existingGroundedBenTable = f_2.a(_db, "GroundedBenTable");
        // Compares the declared shape with the one read from the file. On mismatch it returns
        // false with both descriptions, so the message shows which column differs.
        if (! _infoGroundedBenTable.equals(_existingGroundedBenTable)) {
          return new l.b_2(false, "GroundedBenTable(com.norlavan.APH_Volunteer.database.GroundedBenTable).\n"
                  + " Expected:\n" + _infoGroundedBenTable + "\n"
                  + " Found:\n" + _existingGroundedBenTable);
        }
        return new l.b_2(true, null);
      }
    }, "aa93de8aaf50101dd7f057c32bcacb6e", "8f37816dd60a0507be816647e34f116e");
    // The name and context come from the configuration, and the open callback above is attached
    // before the helper is built.
    final b.t.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.t.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.t.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.t.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // GroundedBenTable is the only table named, with no shadow tables or views.
    return new g_2(this, _shadowTablesMap, _viewTables, "GroundedBenTable");
  }

  @Override
  public GroundedBenDao getGroundedBenDao() {
    // Double-checked lazy creation: the volatile field lets the fast path skip the lock. Creation
    // happens once, inside the lock, even when several threads call at the same time.
    if (_groundedBenDao != null) {
      return _groundedBenDao;
    } else {
      synchronized(this) {
        if(_groundedBenDao == null) {
          _groundedBenDao = new GroundedBenDaoImpl(this);
        }
        return _groundedBenDao;
      }
    }
  }
}

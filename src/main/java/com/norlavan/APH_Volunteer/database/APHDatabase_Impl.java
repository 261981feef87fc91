/*
 * Generated Room implementation that creates, validates and clears the single GroundedBenTable and
 * lazily builds its DAO. createOpenHelper wraps a RoomOpenHelper delegate for schema version 15 in
 * a SupportSQLiteOpenHelper. On a new file the delegate creates the table and writes the identity
 * hash to room_master_table. Validation compares the live table with the expected column map, and
 * onOpen then stores the handle and starts invalidation tracking. clearAllTables and
 * getGroundedBenDao both work through that helper and this instance.
 */
package com.norlavan.APH_Volunteer.database;

import app.db.grounded.GroundedBenDao;
import app.db.grounded.GroundedBenDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class APHDatabase_Impl extends APHDatabase {
  /**
   * Cached DAO built on first use by getGroundedBenDao; volatile so the unlocked first read there
   * sees a fully built instance written by another thread.
   */
  public volatile GroundedBenDao _groundedBenDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 15 must equal the version MIGRATION_14_15 migrates to. The first hash passed after
    // the delegate is the same value createAllTables writes to room_master_table, and Room
    // compares the stored value with it on open to tell whether the file holds this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list must stay identical to the map built in onValidateSchema(). Any column added here but
        // not there, or the reverse, makes validation report a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroundedBenTable` (`coloum_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNo` TEXT, `groundingPhotoPath` TEXT, `beneficiary_ID` TEXT, `latitude` TEXT, `longitude` TEXT, `groundedDate` TEXT, `uIDNUMBER` TEXT, `isEaMarked` TEXT, `isSandRequired` TEXT, `isMetalRequired` TEXT, `isCementRequired` TEXT, `isSteelRequired` TEXT, `markingPhotoPath` TEXT, `is_Grounded` TEXT, `benName` TEXT, `benFatherName` TEXT, `benmobileid` TEXT, `markingLatitude` TEXT, `markingLongitude` TEXT)");
        // room_master_table keeps one row at id 42, overwritten by INSERT OR REPLACE, holding the
        // identity hash of the schema that created the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa93de8aaf50101dd7f057c32bcacb6e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table before notifying each registered callback in mCallbacks. A null mCallbacks skips
        // notification.
        _db.execSQL("DROP TABLE IF EXISTS `GroundedBenTable`");
        if (APHDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = APHDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            APHDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (APHDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = APHDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            APHDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker(_db) and the open callbacks run, so they can already reach
        // it through the field.
        APHDatabase_Impl.this.mDatabase = _db;
        APHDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (APHDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = APHDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            APHDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before migrations run, so FTS sync triggers are dropped before any ALTER TABLE
        // such as MIGRATION_14_15's executes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 20 matches the 20 columns put below. Each Column gives name, type,
        // notNull, primary key position and default value; only coloum_id is NOT NULL with key
        // position 1, and every other column is nullable, outside the key and without a default.
        final HashMap<String, TableInfo.Column> _columnsGroundedBenTable = new HashMap<String, TableInfo.Column>(20);
        _columnsGroundedBenTable.put("coloum_id", new TableInfo.Column("coloum_id", "INTEGER", true, 1, null, 1));
        _columnsGroundedBenTable.put("versionNo", new TableInfo.Column("versionNo", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("groundingPhotoPath", new TableInfo.Column("groundingPhotoPath", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("beneficiary_ID", new TableInfo.Column("beneficiary_ID", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("groundedDate", new TableInfo.Column("groundedDate", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("uIDNUMBER", new TableInfo.Column("uIDNUMBER", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isEaMarked", new TableInfo.Column("isEaMarked", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isSandRequired", new TableInfo.Column("isSandRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isMetalRequired", new TableInfo.Column("isMetalRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isCementRequired", new TableInfo.Column("isCementRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("isSteelRequired", new TableInfo.Column("isSteelRequired", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("markingPhotoPath", new TableInfo.Column("markingPhotoPath", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("is_Grounded", new TableInfo.Column("is_Grounded", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("benName", new TableInfo.Column("benName", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("benFatherName", new TableInfo.Column("benFatherName", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("benmobileid", new TableInfo.Column("benmobileid", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("markingLatitude", new TableInfo.Column("markingLatitude", "TEXT", false, 0, null, 1));
        _columnsGroundedBenTable.put("markingLongitude", new TableInfo.Column("markingLongitude", "TEXT", false, 0, null, 1));
        // Empty foreign key and index sets mean the live table must also have none, or equals
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroundedBenTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroundedBenTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroundedBenTable = new TableInfo("GroundedBenTable", _columnsGroundedBenTable, _foreignKeysGroundedBenTable, _indicesGroundedBenTable);
        // TableInfo.read loads the table's actual columns, keys and indices from the open
        // database. For example, a version 14 file that never ran MIGRATION_14_15 lacks
        // markingLatitude, so the comparison fails.
        final TableInfo _existingGroundedBenTable = TableInfo.read(_db, "GroundedBenTable");
        if (! _infoGroundedBenTable.equals(_existingGroundedBenTable)) {
          // The false result carries the expected and found table descriptions, so the open
          // failure shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "GroundedBenTable(com.norlavan.APH_Volunteer.database.GroundedBenTable).\n"
                  + " Expected:\n" + _infoGroundedBenTable + "\n"
                  + " Found:\n" + _existingGroundedBenTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa93de8aaf50101dd7f057c32bcacb6e", "8f37816dd60a0507be816647e34f116e");
    // The SQLite helper gets the app context, the file name and the RoomOpenHelper callback above,
    // and the configured factory creates it. The delegate code above only runs once that helper
    // opens the database.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches GroundedBenTable alone and notifies
    // observers only of writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroundedBenTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below run
    // synchronously on the writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so if it throws, setTransactionSuccessful is skipped
      // and endTransaction in the finally block rolls it back.
      _db.execSQL("DELETE FROM `GroundedBenTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes pending pages back into the main file before VACUUM. VACUUM
      // is skipped while a caller's outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GroundedBenDao getGroundedBenDao() {
    // Double-checked locking: the common path returns the cached DAO without locking, and the
    // recheck inside synchronized keeps two threads from each building a GroundedBenDaoImpl.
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

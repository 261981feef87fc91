/*
 * Carries out the GroundedBen DAO against a RoomDatabase. The constructor builds the insert,
 * update and delete statements once and keeps them in fields, and each write method wraps one
 * statement in its own transaction. The two read methods run a SELECT, look up every column index
 * by name once, then copy each cursor row into a new GroundedBen. Every method first checks with
 * Room that it is not running inside a suspending transaction, and pooled queries and shared
 * statements are handed back in finally blocks so later calls can reuse them.
 */
package app.db.grounded;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroundedBenDaoImpl implements GroundedBenDao {
  // Owns the connection and the transactions; every method below begins and ends its transactions
  // through it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement. Its bind method fills all 20 placeholders from one
  // GroundedBen.
  private final EntityInsertionAdapter<GroundedBen> __insertionAdapterOfGroundedBen;

  // Holds the UPDATE statement used by update; it binds 21 values, the last being the row key.
  private final EntityDeletionOrUpdateAdapter<GroundedBen> __updateAdapterOfGroundedBen;

  // Holds the delete-by-beneficiary statement; deleteByBeneficiaryId acquires it and releases it
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBeneficiaryId;

  public GroundedBenDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroundedBen = new EntityInsertionAdapter<GroundedBen>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a key bound as 0 into NULL, so SQLite assigns a new id. For example,
        // a fresh GroundedBen with coloumId 0 gets the next free id, say 6, while one with
        // coloumId 5 replaces row 5 in full. The column list fixes the order used by bind below:
        // index 1 is coloum_id and index 20 is markingLongitude.
        return "INSERT OR REPLACE INTO `GroundedBenTable` (`coloum_id`,`versionNo`,`groundingPhotoPath`,`beneficiary_ID`,`latitude`,`longitude`,`groundedDate`,`uIDNUMBER`,`isEaMarked`,`isSandRequired`,`isMetalRequired`,`isCementRequired`,`isSteelRequired`,`markingPhotoPath`,`is_Grounded`,`benName`,`benFatherName`,`benmobileid`,`markingLatitude`,`markingLongitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroundedBen value) {
        // The key is a primitive int, so it has no null branch; 0 is handled by nullif in the SQL.
        stmt.bindLong(1, value.getColoumId());
        // Each string column is bound with bindNull when the field is null and with bindString
        // otherwise, so bindString only ever gets a non-null value. A null field is stored as SQL
        // NULL.
        if (value.getVersionNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersionNo());
        }
        if (value.getGroundingPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroundingPhotoPath());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeneficiaryId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getGroundedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroundedDate());
        }
        // From here the fields are read directly instead of through getters. Positions follow the
        // column list, not the order of declaration in GroundedBen: benName, declared before
        // latitude, is bound at 16.
        if (value.uidNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uidNumber);
        }
        if (value.isEaMarked == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isEaMarked);
        }
        if (value.isSandRequired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isSandRequired);
        }
        if (value.isMetalRequired == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isMetalRequired);
        }
        if (value.isCementRequired == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isCementRequired);
        }
        if (value.isSteelRequired == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isSteelRequired);
        }
        if (value.markingPhotoPath == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.markingPhotoPath);
        }
        if (value.isGrounded == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isGrounded);
        }
        if (value.benName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.benName);
        }
        if (value.benFatherName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.benFatherName);
        }
        if (value.benMobileId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.benMobileId);
        }
        if (value.markingLatitude == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.markingLatitude);
        }
        if (value.markingLongitude == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.markingLongitude);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<GroundedBen>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroundedBenTable` WHERE `coloum_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroundedBen value) {
        stmt.bindLong(1, value.getColoumId());
      }
    };
    // Builds the update adapter. UPDATE OR ABORT stops the statement if a constraint fails, and
    // the row is found by its coloum_id.
    this.__updateAdapterOfGroundedBen = new EntityDeletionOrUpdateAdapter<GroundedBen>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 20 carry the new column values and position 21 the WHERE key, so 21
        // values must be bound.
        return "UPDATE OR ABORT `GroundedBenTable` SET `coloum_id` = ?,`versionNo` = ?,`groundingPhotoPath` = ?,`beneficiary_ID` = ?,`latitude` = ?,`longitude` = ?,`groundedDate` = ?,`uIDNUMBER` = ?,`isEaMarked` = ?,`isSandRequired` = ?,`isMetalRequired` = ?,`isCementRequired` = ?,`isSteelRequired` = ?,`markingPhotoPath` = ?,`is_Grounded` = ?,`benName` = ?,`benFatherName` = ?,`benmobileid` = ?,`markingLatitude` = ?,`markingLongitude` = ? WHERE `coloum_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroundedBen value) {
        // Position 1 rewrites coloum_id with the same value that position 21 uses to find the row,
        // so an update leaves a row's key unchanged.
        stmt.bindLong(1, value.getColoumId());
        if (value.getVersionNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersionNo());
        }
        if (value.getGroundingPhotoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroundingPhotoPath());
        }
        if (value.getBeneficiaryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBeneficiaryId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getGroundedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroundedDate());
        }
        // The remaining columns are bound in the same order and with the same null handling as the
        // insert, and must stay aligned with this SET list.
        if (value.uidNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uidNumber);
        }
        if (value.isEaMarked == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isEaMarked);
        }
        if (value.isSandRequired == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.isSandRequired);
        }
        if (value.isMetalRequired == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isMetalRequired);
        }
        if (value.isCementRequired == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isCementRequired);
        }
        if (value.isSteelRequired == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.isSteelRequired);
        }
        if (value.markingPhotoPath == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.markingPhotoPath);
        }
        if (value.isGrounded == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isGrounded);
        }
        if (value.benName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.benName);
        }
        if (value.benFatherName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.benFatherName);
        }
        if (value.benMobileId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.benMobileId);
        }
        if (value.markingLatitude == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.markingLatitude);
        }
        if (value.markingLongitude == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.markingLongitude);
        }
        // The key is bound again for the WHERE clause. If no row has this coloumId, nothing is
        // changed and update returns 0.
        stmt.bindLong(21, value.getColoumId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroundedBenTable";
        return _query;
      }
    };
    // Builds the shared delete statement. The beneficiary id is matched with LIKE, so wildcards in
    // the argument widen the delete.
    this.__preparedStmtOfDeleteByBeneficiaryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groundedbentable WHERE beneficiary_ID LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GroundedBen beneficiary) {
    // Room throws here if the call is made inside a suspending transaction, before any statement
    // runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new row; with nullif on the key this is the id SQLite assigned when
      // coloumId was 0.
      long _result = __insertionAdapterOfGroundedBen.insertAndReturnId(beneficiary);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroundedBen> findByBeneficiaryId(String bloodStockTestedStatus) {
    final String _sql = "SELECT * FROM groundedbentable WHERE beneficiary_ID LIKE ?";
    // Takes a query object from Room's pool with one argument slot. It is handed back in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bloodStockTestedStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bloodStockTestedStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // a column is missing from the result, for example after a schema change.
      final int _cursorIndexOfColoumId = CursorUtil.getColumnIndexOrThrow(_cursor, "coloum_id");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
      final int _cursorIndexOfGroundingPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "groundingPhotoPath");
      final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary_ID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfGroundedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "groundedDate");
      final int _cursorIndexOfUidNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uIDNUMBER");
      final int _cursorIndexOfIsEaMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isEaMarked");
      final int _cursorIndexOfIsSandRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isSandRequired");
      final int _cursorIndexOfIsMetalRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isMetalRequired");
      final int _cursorIndexOfIsCementRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCementRequired");
      final int _cursorIndexOfIsSteelRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isSteelRequired");
      final int _cursorIndexOfMarkingPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "markingPhotoPath");
      final int _cursorIndexOfIsGrounded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Grounded");
      final int _cursorIndexOfBenName = CursorUtil.getColumnIndexOrThrow(_cursor, "benName");
      final int _cursorIndexOfBenFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "benFatherName");
      final int _cursorIndexOfBenMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "benmobileid");
      final int _cursorIndexOfMarkingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "markingLatitude");
      final int _cursorIndexOfMarkingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "markingLongitude");
      // The list is sized to the cursor's row count up front; an empty match returns an empty
      // list, not null.
      final List<GroundedBen> _result = new ArrayList<GroundedBen>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroundedBen _item;
        _item = new GroundedBen();
        final int _tmpColoumId;
        // The key column is read as int to match the field's type.
        _tmpColoumId = _cursor.getInt(_cursorIndexOfColoumId);
        _item.setColoumId(_tmpColoumId);
        final String _tmpVersionNo;
        _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        _item.setVersionNo(_tmpVersionNo);
        final String _tmpGroundingPhotoPath;
        _tmpGroundingPhotoPath = _cursor.getString(_cursorIndexOfGroundingPhotoPath);
        _item.setGroundingPhotoPath(_tmpGroundingPhotoPath);
        final String _tmpBeneficiaryId;
        _tmpBeneficiaryId = _cursor.getString(_cursorIndexOfBeneficiaryId);
        _item.setBeneficiaryId(_tmpBeneficiaryId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpGroundedDate;
        _tmpGroundedDate = _cursor.getString(_cursorIndexOfGroundedDate);
        _item.setGroundedDate(_tmpGroundedDate);
        // getString returns null for SQL NULL, so fields stored as NULL come back as null.
        _item.uidNumber = _cursor.getString(_cursorIndexOfUidNumber);
        _item.isEaMarked = _cursor.getString(_cursorIndexOfIsEaMarked);
        _item.isSandRequired = _cursor.getString(_cursorIndexOfIsSandRequired);
        _item.isMetalRequired = _cursor.getString(_cursorIndexOfIsMetalRequired);
        _item.isCementRequired = _cursor.getString(_cursorIndexOfIsCementRequired);
        _item.isSteelRequired = _cursor.getString(_cursorIndexOfIsSteelRequired);
        _item.markingPhotoPath = _cursor.getString(_cursorIndexOfMarkingPhotoPath);
        _item.isGrounded = _cursor.getString(_cursorIndexOfIsGrounded);
        _item.benName = _cursor.getString(_cursorIndexOfBenName);
        _item.benFatherName = _cursor.getString(_cursorIndexOfBenFatherName);
        _item.benMobileId = _cursor.getString(_cursorIndexOfBenMobileId);
        _item.markingLatitude = _cursor.getString(_cursorIndexOfMarkingLatitude);
        _item.markingLongitude = _cursor.getString(_cursorIndexOfMarkingLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(final GroundedBen beneficiary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfGroundedBen.handle(beneficiary);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBeneficiaryId(String bloodStockTestedStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBeneficiaryId.acquire();
    int _argIndex = 1;
    if (bloodStockTestedStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bloodStockTestedStatus);
    }
    // The statement is bound before the transaction starts; only its execution is inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the shared statement can be handed to the next
      // caller even when the delete throws.
      __preparedStmtOfDeleteByBeneficiaryId.release(_stmt);
    }
  }

  @Override
  public List<GroundedBen> getAll() {
    final String _sql = "SELECT * FROM groundedbentable";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColoumId = CursorUtil.getColumnIndexOrThrow(_cursor, "coloum_id");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
      final int _cursorIndexOfGroundingPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "groundingPhotoPath");
      final int _cursorIndexOfBeneficiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary_ID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfGroundedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "groundedDate");
      final int _cursorIndexOfUidNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uIDNUMBER");
      final int _cursorIndexOfIsEaMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isEaMarked");
      final int _cursorIndexOfIsSandRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isSandRequired");
      final int _cursorIndexOfIsMetalRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isMetalRequired");
      final int _cursorIndexOfIsCementRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCementRequired");
      final int _cursorIndexOfIsSteelRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isSteelRequired");
      final int _cursorIndexOfMarkingPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "markingPhotoPath");
      final int _cursorIndexOfIsGrounded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Grounded");
      final int _cursorIndexOfBenName = CursorUtil.getColumnIndexOrThrow(_cursor, "benName");
      final int _cursorIndexOfBenFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "benFatherName");
      final int _cursorIndexOfBenMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "benmobileid");
      final int _cursorIndexOfMarkingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "markingLatitude");
      final int _cursorIndexOfMarkingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "markingLongitude");
      final List<GroundedBen> _result = new ArrayList<GroundedBen>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroundedBen _item;
        _item = new GroundedBen();
        final int _tmpColoumId;
        _tmpColoumId = _cursor.getInt(_cursorIndexOfColoumId);
        _item.setColoumId(_tmpColoumId);
        final String _tmpVersionNo;
        _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        _item.setVersionNo(_tmpVersionNo);
        final String _tmpGroundingPhotoPath;
        _tmpGroundingPhotoPath = _cursor.getString(_cursorIndexOfGroundingPhotoPath);
        _item.setGroundingPhotoPath(_tmpGroundingPhotoPath);
        final String _tmpBeneficiaryId;
        _tmpBeneficiaryId = _cursor.getString(_cursorIndexOfBeneficiaryId);
        _item.setBeneficiaryId(_tmpBeneficiaryId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpGroundedDate;
        _tmpGroundedDate = _cursor.getString(_cursorIndexOfGroundedDate);
        _item.setGroundedDate(_tmpGroundedDate);
        _item.uidNumber = _cursor.getString(_cursorIndexOfUidNumber);
        _item.isEaMarked = _cursor.getString(_cursorIndexOfIsEaMarked);
        _item.isSandRequired = _cursor.getString(_cursorIndexOfIsSandRequired);
        _item.isMetalRequired = _cursor.getString(_cursorIndexOfIsMetalRequired);
        _item.isCementRequired = _cursor.getString(_cursorIndexOfIsCementRequired);
        _item.isSteelRequired = _cursor.getString(_cursorIndexOfIsSteelRequired);
        _item.markingPhotoPath = _cursor.getString(_cursorIndexOfMarkingPhotoPath);
        _item.isGrounded = _cursor.getString(_cursorIndexOfIsGrounded);
        _item.benName = _cursor.getString(_cursorIndexOfBenName);
        _item.benFatherName = _cursor.getString(_cursorIndexOfBenFatherName);
        _item.benMobileId = _cursor.getString(_cursorIndexOfBenMobileId);
        _item.markingLatitude = _cursor.getString(_cursorIndexOfMarkingLatitude);
        _item.markingLongitude = _cursor.getString(_cursorIndexOfMarkingLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Carries out VoucherInfoDao against the RoomDatabase. Inserts go through a prepared replacing
 * statement inside a transaction. The lookup binds the voucher id, maps the first cursor row to a
 * VoucherInfo, and always closes the cursor and releases the query.
 */
package com.evrovia.dropkick.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class VoucherInfoDao_Impl implements VoucherInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVoucherInfo;

  public VoucherInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter holds the INSERT statement and binds each entity to it.
    this.__insertionAdapterOfVoucherInfo = new EntityInsertionAdapter<VoucherInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so an id of 0 creates a new row with a fresh id, while an
        // id of 5 replaces row 5.
        return "INSERT OR REPLACE INTO `voucher_info`(`id`,`redeemed`,`voucher_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoucherInfo value) {
        // Bind positions 1 to 3 follow the column order in the INSERT.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0.
        _tmp = value.isRedeemed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getVoucherId());
      }
    };
  }

  @Override
  public void insert(VoucherInfo voucherInfo) {
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucherInfo.insert(voucherInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VoucherInfo getVoucherInfo(long voucherId) {
    final String _sql = "SELECT * FROM voucher_info WHERE voucher_id = ? LIMIT 1";
    // Takes a pooled query with one argument slot. release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voucherId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The lookup fails here if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRedeemed = _cursor.getColumnIndexOrThrow("redeemed");
      final int _cursorIndexOfVoucherId = _cursor.getColumnIndexOrThrow("voucher_id");
      final VoucherInfo _result;
      // Only the first row is read, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new VoucherInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpRedeemed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRedeemed);
        // Any nonzero stored value reads back as true.
        _tmpRedeemed = _tmp != 0;
        _result.setRedeemed(_tmpRedeemed);
        final long _tmpVoucherId;
        _tmpVoucherId = _cursor.getLong(_cursorIndexOfVoucherId);
        _result.setVoucherId(_tmpVoucherId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Concrete Room database. It builds the SQLite open helper, whose delegate creates the tables and
 * drops them, checks the table layout after a migration, and calls the registered callbacks on
 * create and open. It also sets up an invalidation tracker for voucher_info. The DAO is built
 * lazily on the first getVoucherInfoDao call and then reused.
 */
package com.evrovia.dropkick.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile makes a DAO published under the lock visible to threads that take the unlocked fast
   * path.
   */
  private volatile VoucherInfoDao _voucherInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 matches the version declared on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voucher_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `redeemed` INTEGER NOT NULL, `voucher_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity hash into a fixed row. The same hash string is passed to
        // RoomOpenHelper below, and the two must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d13f5a88435bdf8b9371dfc35ca5b49d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `voucher_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before the user
        // callbacks run, so those callbacks already see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout: each Column gives its name, type, not-null flag and primary-key
        // position (1 for id, 0 for the other columns). No foreign keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsVoucherInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsVoucherInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVoucherInfo.put("redeemed", new TableInfo.Column("redeemed", "INTEGER", true, 0));
        _columnsVoucherInfo.put("voucher_id", new TableInfo.Column("voucher_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucherInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucherInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucherInfo = new TableInfo("voucher_info", _columnsVoucherInfo, _foreignKeysVoucherInfo, _indicesVoucherInfo);
        final TableInfo _existingVoucherInfo = TableInfo.read(_db, "voucher_info");
        // Any difference from the real table, such as a missing or retyped column, fails the open
        // with both layouts shown in the message.
        if (! _infoVoucherInfo.equals(_existingVoucherInfo)) {
          throw new IllegalStateException("Migration didn't properly handle voucher_info(com.evrovia.dropkick.database.VoucherInfo).\n"
                  + " Expected:\n" + _infoVoucherInfo + "\n"
                  + " Found:\n" + _existingVoucherInfo);
        }
      }
    }, "d13f5a88435bdf8b9371dfc35ca5b49d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only voucher_info is tracked for change notifications.
    return new InvalidationTracker(this, "voucher_info");
  }

  @Override
  public VoucherInfoDao getVoucherInfoDao() {
    // Fast path without a lock. The null check inside the lock stops two threads from each
    // building a DAO.
    if (_voucherInfoDao != null) {
      return _voucherInfoDao;
    } else {
      synchronized(this) {
        if(_voucherInfoDao == null) {
          _voucherInfoDao = new VoucherInfoDao_Impl(this);
        }
        return _voucherInfoDao;
      }
    }
  }
}

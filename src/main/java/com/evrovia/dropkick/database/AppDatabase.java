/*
 * Room database for schema version 1 with a single VoucherInfo table, which exposes that table's
 * DAO.
 */
package com.evrovia.dropkick.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(entities = {
    VoucherInfo.class
}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    public abstract VoucherInfoDao getVoucherInfoDao();

}

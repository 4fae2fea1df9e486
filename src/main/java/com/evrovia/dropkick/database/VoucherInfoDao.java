/*
 * Room access for voucher_info: a replacing insert and a lookup by voucher id.
 */
package com.evrovia.dropkick.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface VoucherInfoDao {

    /**
     * A row whose id already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VoucherInfo voucherInfo);

    /**
     * Returns null when no row matches. If several rows match, only one is returned.
     */
    @Query("SELECT * FROM voucher_info WHERE voucher_id = :voucherId LIMIT 1")
    VoucherInfo getVoucherInfo(long voucherId);
}

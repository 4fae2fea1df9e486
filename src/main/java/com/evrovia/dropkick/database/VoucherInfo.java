/*
 * Room entity for one voucher_info row, holding an auto-assigned id, a redeemed flag and a voucher
 * id.
 */
package com.evrovia.dropkick.database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "voucher_info")
public class VoucherInfo {

    /**
     * An id of 0 means "not yet stored". On insert it becomes NULL so that SQLite assigns the next
     * id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Stored as INTEGER: 1 for true, 0 for false.
     */
    @ColumnInfo(name = "redeemed")
    private boolean redeemed;

    /**
     * The table has no unique index here, so several rows may share a voucher id.
     */
    @ColumnInfo(name = "voucher_id")
    private long voucherId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isRedeemed() {
        return redeemed;
    }

    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }
}

/*
 * Reads a voucher's stored info and sets its redeemed flag.
 */
package com.evrovia.dropkick.voucher.info;

import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;

public interface VoucherInfoProvider
{
    VoucherInfo getVoucherInfo(Voucher voucher);
    void setRedeemed(Voucher voucher, VoucherInfo info, boolean redeemed);
}

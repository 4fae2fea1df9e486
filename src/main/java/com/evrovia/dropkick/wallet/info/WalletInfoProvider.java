/*
 * Contract for ordering wallet vouchers and changing a voucher's redeemed flag; WalletInfoLoader
 * sorts through it.
 */
package com.evrovia.dropkick.wallet.info;

import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;

import java.util.List;

public interface WalletInfoProvider {
    List<Voucher> sort(List<Voucher> vouchers);
    void setRedeemed(Voucher voucher, VoucherInfo voucherInfo, boolean enabled);
}

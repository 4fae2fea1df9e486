/*
 * Attaches stored info from a VoucherInfoProvider to each voucher and then orders the list.
 * Changes to the redeemed flag go straight through to that same provider.
 */
package com.evrovia.dropkick.wallet.info;

import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.dropkick.voucher.info.VoucherInfoProvider;

import java.util.Collections;
import java.util.List;

public class DatabaseWalletInfoProvider implements WalletInfoProvider {

    private final VoucherInfoProvider provider;

    public DatabaseWalletInfoProvider(VoucherInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public List<Voucher> sort(List<Voucher> vouchers) {
        // Info is attached before sorting so that it is already present when Collections.sort
        // compares the vouchers.
        for (Voucher voucher : vouchers) {
            voucher.setVoucherInfo(provider.getVoucherInfo(voucher));
        }
        // Sorts in place: the same list object comes back, so the caller's list is reordered
        // rather than copied.
        Collections.sort(vouchers);
        return vouchers;
    }

    @Override
    public void setRedeemed(Voucher voucher, VoucherInfo voucherInfo, boolean enabled) {
        provider.setRedeemed(voucher, voucherInfo, enabled);
    }
}

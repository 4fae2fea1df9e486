/*
 * Returns a new list holding the input vouchers minus lottery vouchers, keeping their order.
 */
package com.evrovia.dropkick.voucher;

import com.evrovia.dropkick.database.Voucher;

import java.util.ArrayList;
import java.util.List;

public class VoucherFilter {

    public List<Voucher> filter(List<Voucher> vouchers) {
        List<Voucher> filtered = new ArrayList<>();

        for (Voucher voucher : vouchers) {
            if (isLottery(voucher)) {
                continue;
            }

            filtered.add(voucher);
        }

        return filtered;
    }

    private boolean isLottery(Voucher voucher) {
        // Any voucher with a lottery id counts as a lottery voucher.
        return voucher.getLotteryId() != null;
    }
}

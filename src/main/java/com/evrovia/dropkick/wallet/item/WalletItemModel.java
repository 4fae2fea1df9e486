/*
 * Bindable state for one wallet row: the voucher, a redeemed flag derived from it, and a tap
 * callback passed to its listener.
 */
package com.evrovia.dropkick.wallet.item;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;

public class WalletItemModel extends AppViewModel {

    private Voucher voucher;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
        notifyPropertyChanged(BR.voucher);
    }

    @Bindable("voucher")
    public boolean isRedeemed() {
        final VoucherInfo info = voucher.getVoucherInfo();
        return info != null && (info.isRedeemed());
    }

    public void onClick() {
        if (listener != null) {
            listener.onClick(this, voucher);
        }
    }

    public interface Listener {
        void onClick(WalletItemModel model, Voucher voucher);
    }
}

/*
 * Bindable holder for the voucher shown by the activity layout.
 */
package com.evrovia.dropkick.voucher;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.database.Voucher;

public class VoucherActivityModel extends AppViewModel {

    private Voucher voucher;

    @Bindable
    public Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
        // Notifies bindings so views reading the voucher refresh.
        notifyPropertyChanged(BR.voucher);
    }
}

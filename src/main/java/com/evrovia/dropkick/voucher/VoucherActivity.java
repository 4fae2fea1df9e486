/*
 * Hosts the voucher screen. The voucher arrives as a parcelable intent extra and is handed to the
 * activity model, and the same voucher is passed to a VoucherFragment placed in the container
 * layout.
 */
package com.evrovia.dropkick.voucher;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.databinding.VoucherActivityBinding;

public class VoucherActivity extends AppActivity<VoucherActivityBinding, VoucherActivityModel> {

    public static Intent newIntent(Context context, Voucher voucher) {
        Intent intent = new Intent(context, VoucherActivity.class);
        // The key must match the one read back in onCreate.
        intent.putExtra("VOUCHER", voucher);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Voucher voucher = getIntent().getParcelableExtra("VOUCHER");
        // The model comes from the application object and gets the voucher before the layout binds
        // to it.
        model = application.getVoucherActivityModel();
        model.setVoucher(voucher);

        binding = DataBindingUtil.setContentView(this, R.layout.voucher_activity);
        binding.setModel(model);

        // The fragment is added only on first creation, because the fragment manager restores it
        // itself after recreation, and adding it again would duplicate it. commitNow applies the
        // transaction synchronously.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, VoucherFragment.newInstance(voucher), VoucherFragment.TAG)
                    .commitNow();
        }
    }
}

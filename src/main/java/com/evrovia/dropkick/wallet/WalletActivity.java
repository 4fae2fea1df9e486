/*
 * Hosts the wallet screen. It applies the overlay theme, binds its layout to a new
 * WalletActivityModel and, on a fresh start, adds a WalletFragment to the container. The fragment
 * reports voucher taps back through WalletFragment.Listener, and each tap opens the voucher detail
 * activity for that voucher.
 */
package com.evrovia.dropkick.wallet;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.databinding.WalletActivityBinding;
import com.evrovia.dropkick.voucher.VoucherActivity;

public class WalletActivity extends AppActivity<WalletActivityBinding, WalletActivityModel>
        implements WalletFragment.Listener
{

    public static Intent newIntent(Context context)
    {
        return new Intent(context, WalletActivity.class);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The theme is set before super.onCreate and before the layout is inflated, so the
        // inflated views pick it up.
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(savedInstanceState);

        model = new WalletActivityModel();
        binding = DataBindingUtil.setContentView(this, R.layout.wallet_activity);
        binding.setModel(model);

        // A restored activity gets its fragment back from the fragment manager, so adding it again
        // would stack a second WalletFragment. commitNow attaches the fragment synchronously.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container_layout, WalletFragment.newInstance(), WalletFragment.TAG)
                .commitNow();
        }
    }


    @Override
    public void onClick(WalletFragment fragment, Voucher voucher)
    {
        startActivity(VoucherActivity.newIntent(this, voucher));
    }
}

/*
 * Background loader that reads a parcelled voucher list from its arguments, has the application's
 * wallet provider attach info and sort it, and wraps the result. It marks its content changed on
 * any database update for VoucherInfo, so redeemed-state changes come back in a freshly sorted
 * list.
 */
package com.evrovia.dropkick.wallet.info;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.database.DatabaseUpdateEvent;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.support.SupportLoader;

import java.util.ArrayList;
import java.util.List;

public class WalletInfoLoader extends AppLoader {

    private final WalletInfoProvider provider;
    private final List<Voucher> vouchers;

    /**
     * Builds the argument bundle the constructor reads, copying the list into an ArrayList because
     * putParcelableArrayList only accepts one.
     */
    public static Bundle newBundle(List<Voucher> vouchers) {
        Bundle bundle = new Bundle(1);
        bundle.putParcelableArrayList("VOUCHERS", new ArrayList<>(vouchers));
        return bundle;
    }

    public WalletInfoLoader(Context context, Bundle args) {
        super(context, args);
        provider = application.getWalletInfoProvider();
        // Uses the same "VOUCHERS" key as newBundle; args built any other way leave this list
        // null.
        vouchers = args.getParcelableArrayList("VOUCHERS");
    }

    @Nullable
    @Override
    public Result loadInBackground() {
        List<Voucher> localVouchers = provider.sort(vouchers);
        return new Result(localVouchers);
    }

    @Override
    public void onDatabaseUpdate(DatabaseUpdateEvent event) {
        super.onDatabaseUpdate(event);
        // Only VoucherInfo changes trigger a reload; updates for other classes reach only the
        // superclass handler.
        if (event.clazz == VoucherInfo.class) {
            onContentChanged();
        }
    }

    public static class Result implements SupportLoader.Result {
        public final List<Voucher> vouchers;

        public Result(List<Voucher> vouchers) {
            this.vouchers = vouchers;
        }
    }
}

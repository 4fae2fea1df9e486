/*
 * Loads the vouchers off the main thread through the application's WalletProvider. On success the
 * Result carries the vouchers; on an ApiException it carries an empty list plus the exception. The
 * last failure is kept, so that when the network comes back the loader delivers a loading result
 * and loads again.
 */
package com.evrovia.dropkick.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.support.SupportLoader;

import java.util.Collections;
import java.util.List;

public class WalletLoader extends AppLoader
{
    private final WalletProvider provider = application.getWalletProvider();

    private ApiException exception;


    public WalletLoader(Context context, Bundle args)
    {
        super(context, args);
    }

    @Nullable
    @Override
    public WalletLoader.Result loadInBackground()
    {
        try
        {
            // The stored error is cleared before each attempt, so a later network change does not
            // trigger a reload after a successful load.
            exception = null;
            List<Voucher> vouchers = provider.getVouchers();
            return new WalletLoader.Result(false, vouchers, null);
        }
        catch (ApiException e)
        {
            exception = e;
            return new WalletLoader.Result(false, Collections.emptyList(), e);
        }
    }

    @Override
    protected void onNetworkAvailable()
    {
        super.onNetworkAvailable();
        if (exception != null)
        {
            // The interim result with loading true lets the fragment show progress, and
            // onContentChanged then starts a new load. This happens only after a failed load.
            deliverResult(new WalletLoader.Result(true, Collections.emptyList(), null));
            onContentChanged();
        }
    }

    public static class Result implements SupportLoader.Result
    {
        /**
         * True only in the interim result delivered when the network returns.
         */
        public final boolean loading;
        public final List<Voucher> vouchers;
        public final ApiException exception;

        public Result(boolean loading, List<Voucher> vouchers, ApiException exception)
        {
            this.loading = loading;
            this.vouchers = vouchers;
            this.exception = exception;
        }
    }
}

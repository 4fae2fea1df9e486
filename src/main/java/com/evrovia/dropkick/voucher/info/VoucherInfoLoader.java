/*
 * Loads the stored VoucherInfo for one voucher on a background thread, using the application's
 * provider. The voucher is passed in the loader arguments under the "VOUCHER" key: newBundle
 * writes it and the constructor reads it back. When a database update event names VoucherInfo, the
 * loader marks its content changed, which triggers a reload.
 */
package com.evrovia.dropkick.voucher.info;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.database.DatabaseUpdateEvent;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.support.SupportLoader;

public class VoucherInfoLoader extends AppLoader
{
    private final VoucherInfoProvider provider = application.getVoucherInfoProvider();

    private final Voucher voucher;


    public static Bundle newBundle(Voucher voucher)
    {
        Bundle args = new Bundle(1);
        args.putParcelable("VOUCHER", voucher);
        return args;
    }


    public VoucherInfoLoader(Context context, Bundle args)
    {
        super(context, args);
        // The args are expected to come from newBundle. If the key is absent the voucher is null,
        // and the provider then returns null info.
        this.voucher = args.getParcelable("VOUCHER");
    }

    @Nullable
    @Override
    public VoucherInfoLoader.Result loadInBackground()
    {
        VoucherInfo info = provider.getVoucherInfo(voucher);
        return new VoucherInfoLoader.Result(info);
    }

    @Override
    public void onDatabaseUpdate(DatabaseUpdateEvent event)
    {
        super.onDatabaseUpdate(event);

        // The class objects are compared by identity. Update events for any other entity leave
        // this loader alone.
        if (event.clazz == VoucherInfo.class)
        {
            onContentChanged();
        }
    }

    public static class Result implements SupportLoader.Result
    {
        /**
         * Null when no row is stored for the voucher or the voucher itself was null.
         */
        public final VoucherInfo info;

        public Result(VoucherInfo info)
        {
            this.info = info;
        }
    }
}

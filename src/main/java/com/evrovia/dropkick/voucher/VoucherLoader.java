/*
 * Loads, off the main thread, a voucher's app reference and whether that app is installed. It
 * reruns when the base loader reports a package change, so the installed state follows installs
 * and removals.
 */
package com.evrovia.dropkick.voucher;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppLoader;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.helper.AppReference;
import com.evrovia.support.SupportLoader;

public class VoucherLoader extends AppLoader {

    private final VoucherProvider provider;
    private final Voucher voucher;

    /**
     * Builds the arguments bundle read back by the constructor.
     */
    public static Bundle newBundle(Voucher voucher) {
        Bundle args = new Bundle(1);
        args.putParcelable("VOUCHER", voucher);
        return args;
    }

    public VoucherLoader(Context context, Bundle args) {
        super(context, args);
        provider = application.getVoucherProvider();
        voucher = args.getParcelable("VOUCHER");
    }

    @Nullable
    @Override
    public VoucherLoader.Result loadInBackground() {
        // The reference can be null, which the provider answers as not installed.
        AppReference reference = provider.getAppReference(voucher);
        boolean isAppInstalled = provider.isAppInstalled(reference);
        return new Result(reference, isAppInstalled);
    }

    @Override
    protected void onPackageUpdate() {
        super.onPackageUpdate();
        // Marks the content as changed so the loader delivers a fresh result after a package
        // change.
        onContentChanged();
    }

    /**
     * Immutable result passed to the fragment's onLoadFinished.
     */
    public static class Result implements SupportLoader.Result {

        public final AppReference reference;
        public final boolean isAppInstalled;

        public Result(AppReference reference, boolean isAppInstalled) {
            this.reference = reference;
            this.isAppInstalled = isAppInstalled;
        }
    }
}

/*
 * Resolves a voucher's URL to an app reference and checks through the package manager helper
 * whether that app is installed.
 */
package com.evrovia.dropkick.voucher;

import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.helper.AppReference;
import com.evrovia.support.helper.PackageManagerHelper;

public class DefaultVoucherProvider implements VoucherProvider {

    private final PackageManagerHelper helper;

    public DefaultVoucherProvider(PackageManagerHelper helper) {
        this.helper = helper;
    }

    @Override
    public AppReference getAppReference(Voucher voucher) {
        return AppReference.get(voucher.getUrl());
    }

    @Override
    public boolean isAppInstalled(AppReference reference) {
        // A null reference answers false without querying the package manager.
        return reference != null && helper.isPackageInstalled(reference.packageName);
    }
}

/*
 * Contract for mapping a voucher to an app reference and checking whether that app is installed.
 */
package com.evrovia.dropkick.voucher;

import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.helper.AppReference;

public interface VoucherProvider {

    AppReference getAppReference(Voucher voucher);

    boolean isAppInstalled(AppReference reference);
}

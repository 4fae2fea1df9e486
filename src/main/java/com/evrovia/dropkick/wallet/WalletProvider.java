/*
 * Supplies the wallet's vouchers, which may fail with ApiException, and turns a voucher list into
 * adapter rows.
 */
package com.evrovia.dropkick.wallet;

import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.rest.ApiException;

import java.util.List;

public interface WalletProvider
{
    List<Voucher> getVouchers() throws ApiException;
    List<Object> getItems(List<Voucher> vouchers);
}

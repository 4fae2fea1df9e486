/*
 * Fetches the wallet's vouchers from the REST API and shapes them into list rows. getVouchers
 * builds a request from the device uuid and the country, runs it through the handler, which
 * reports failures as ApiException, and then narrows the result with the VoucherFilter. getItems
 * places one description row ahead of the vouchers.
 */
package com.evrovia.dropkick.wallet;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApi;
import com.evrovia.dropkick.rest.DropkickApiHandler;
import com.evrovia.dropkick.rest.DropkickRequest;
import com.evrovia.dropkick.rest.VouchersResponse;
import com.evrovia.dropkick.uuid.UuidManager;
import com.evrovia.dropkick.voucher.VoucherFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class ApiWalletProvider implements WalletProvider
{
    private final UuidManager uuidManager;
    private final LocaleManager localeManager;
    private final DropkickApi api;
    private final DropkickApiHandler handler;
    private final VoucherFilter filter;


    public ApiWalletProvider(UuidManager uuidManager,
                             LocaleManager localeManager,
                             DropkickApi api,
                             DropkickApiHandler handler,
                             VoucherFilter filter)
    {
        this.uuidManager = uuidManager;
        this.localeManager = localeManager;
        this.api = api;
        this.handler = handler;
        this.filter = filter;
    }


    @Override
    public List<Voucher> getVouchers() throws ApiException
    {
        String uuid = uuidManager.getUuid();
        String country = localeManager.getCountry();
        DropkickRequest request = new DropkickRequest(uuid, country);

        Call<VouchersResponse> call = api.getVouchers(request);
        VouchersResponse response = handler.execute(call);
        List<Voucher> vouchers = response.getVouchers();

        vouchers = filter.filter(vouchers);

        // An empty filtered result is replaced by the immutable shared empty list, so callers must
        // not add to the returned list.
        return vouchers.isEmpty() ? Collections.emptyList() : vouchers;
    }

    @Override
    public List<Object> getItems(List<Voucher> vouchers)
    {
        // An empty wallet gets no description row either. The resulting empty item list is what
        // makes WalletFragmentModel.isEmpty report the empty state.
        if (vouchers.isEmpty())
        {
            return Collections.emptyList();
        }
        else
        {
            // The extra slot is for the description row. For example, 3 vouchers give 4 items,
            // with the description at position 0.
            List<Object> items = new ArrayList<>(vouchers.size() + 1);
            items.add(new DescriptionItem(R.string.wallet_description));
            items.addAll(vouchers);
            return items;
        }
    }
}

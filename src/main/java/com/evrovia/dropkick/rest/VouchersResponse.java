package com.evrovia.dropkick.rest;

import com.evrovia.dropkick.database.Voucher;
import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

public class VouchersResponse extends DropkickResponse {

    /**
     * Starts empty rather than null, so a response without vouchers gives an empty list.
     */
    @Json(name = "vouchers")
    private List<Voucher> vouchers = Collections.emptyList();

    public List<Voucher> getVouchers() {
        return vouchers;
    }
}

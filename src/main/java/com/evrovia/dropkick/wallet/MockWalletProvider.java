/*
 * Returns a fixed set of eight generated vouchers after a one-second pause, sorted by Voucher's
 * natural order. Their rows are shaped the same way as in ApiWalletProvider.
 */
package com.evrovia.dropkick.wallet;

import android.os.SystemClock;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.prize.PrizeIconKey;
import com.evrovia.dropkick.prize.PrizeType;
import com.evrovia.dropkick.rest.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

public class MockWalletProvider implements WalletProvider
{

    @Override
    public List<Voucher> getVouchers() throws ApiException
    {
        // Blocks the calling thread for one second, so this must run off the main thread, as it
        // does in WalletLoader.loadInBackground.
        SystemClock.sleep(1000);

        List<Voucher> vouchers = new ArrayList<>();

        PrizeType[] types = { PrizeType.ONLINE, PrizeType.BARCODE, PrizeType.PRINT };

        for (int i = 1; i <= 8; i++) {
            Voucher voucher = new Voucher();
            voucher.setId(i);
            voucher.setName("Voucher #" + i);
            // The type cycles with i % 3. For example, i=1 gives BARCODE, i=2 gives PRINT and i=3
            // gives ONLINE, so all three types appear.
            voucher.setType(types[i % types.length].identifier);
            // Even ids get one URL and odd ids the other.
            voucher.setUrl(i % 2 == 0 ? "https://www.shop.example" : "https://www.photos.example");
            voucher.setCode("9780201379624");
            voucher.setIconKey(PrizeIconKey.COOP.identifier);
            voucher.setCountry("DE");
            voucher.setDate(LocalDate.of(2018, 12, 31).toString());
            vouchers.add(voucher);
        }

        // Depends on Voucher implementing Comparable, so the order comes from that class and not
        // from the ids set above.
        Collections.sort(vouchers);

        return vouchers;
    }

    @Override
    public List<Object> getItems(List<Voucher> vouchers)
    {
        // An empty input yields no rows. Otherwise the description row comes first, followed by
        // the vouchers.
        if (vouchers.isEmpty())
        {
            return Collections.emptyList();
        }
        else
        {
            List<Object> items = new ArrayList<>(vouchers.size() + 1);
            items.add(new DescriptionItem(R.string.wallet_description));
            items.addAll(vouchers);
            return items;
        }
    }
}

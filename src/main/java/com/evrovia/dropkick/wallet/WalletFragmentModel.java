/*
 * Holds the wallet screen's bindable state and owns the adapter. Setting the vouchers makes the
 * provider build the rows, which are then pushed to the adapter, so the vouchers, items and
 * adapter stay in step. Adapter taps go to the listener, while swipes toggle the redeemed flag
 * through the info provider. The empty-state flag and texts are derived from loading, items and
 * exception.
 */
package com.evrovia.dropkick.wallet;

import android.databinding.Bindable;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.wallet.info.WalletInfoProvider;

import java.util.Collections;
import java.util.List;

public class WalletFragmentModel extends AppViewModel implements WalletAdapter.Listener
{
    private final WalletAdapter adapter;
    private final WalletProvider provider;
    private final WalletInfoProvider infoProvider;

    private Listener listener;

    private boolean loading;
    private List<Voucher> vouchers = Collections.emptyList();
    private List<Object> items = Collections.emptyList();
    private ApiException exception;


    public WalletFragmentModel(WalletAdapter adapter, WalletProvider provider, WalletInfoProvider infoProvider)
    {
        this.adapter = adapter;
        this.provider = provider;
        this.infoProvider = infoProvider;
        // Registering in the constructor means adapter events reach this model from the start. It
        // replaces any listener the adapter had before.
        adapter.setListener(this);
    }

    @Override
    public void onClick(WalletAdapter adapter, Voucher voucher)
    {
        if (listener != null) listener.onClick(this, voucher);
    }

    @Override
    public void onSwipe(WalletAdapter adapter, Voucher voucher)
    {
        VoucherInfo info = voucher.getVoucherInfo();
        // Missing info counts as not redeemed. So with null info, the first swipe calls
        // setRedeemed(voucher, null, true), and the next one flips the value back.
        boolean redeemed = info != null && info.isRedeemed();
        infoProvider.setRedeemed(voucher, info, !redeemed);
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public WalletAdapter getAdapter()
    {
        return adapter;
    }


    /* Properties */

    @Bindable
    public boolean isLoading()
    {
        return loading;
    }

    public void setLoading(boolean loading)
    {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public List<Voucher> getVouchers()
    {
        return vouchers;
    }

    public void setVouchers(List<Voucher> vouchers)
    {
        this.vouchers = vouchers;
        notifyPropertyChanged(BR.vouchers);
        // The items are always rebuilt from the vouchers just set, so they never lag behind the
        // vouchers.
        setItems(provider.getItems(vouchers));
    }

    @Bindable
    public List<Object> getItems()
    {
        return items;
    }

    public void setItems(List<Object> items)
    {
        this.items = items;
        notifyPropertyChanged(BR.items);
        // The adapter diffs this list against its previous one.
        adapter.setItems(items);
    }

    @Bindable
    public ApiException getException()
    {
        return exception;
    }

    public void setException(ApiException exception)
    {
        this.exception = exception;
        notifyPropertyChanged(BR.exception);
    }

    /**
     * Declared dependent on loading and items, so a notification for either one refreshes bindings
     * on it. For example, loading false with no items gives true, while loading true gives false
     * no matter what the items are.
     */
    @Bindable({ "loading", "items" })
    public boolean isEmpty()
    {
        return !loading && items.isEmpty();
    }

    @Bindable("exception")
    public @StringRes int getEmptyTitleId()
    {
        // Only a network error gets the network title. Any other error, or none at all, shows the
        // empty-wallet title.
        if (exception != null && exception.isNetworkError())
        {
            return R.string.error_network_state_title;
        }
        else
        {
            return R.string.wallet_empty_title;
        }
    }

    @Bindable("exception")
    public @StringRes int getEmptyMessageId()
    {
        // Uses the same split as the title, so the title and message always come from the same
        // case.
        if (exception != null && exception.isNetworkError())
        {
            return R.string.prize_categories_error_network_message;
        }
        else
        {
            return R.string.wallet_empty_message;
        }
    }


    /* Event handlers */

    public void onBackClick()
    {
        // Does nothing while no listener is set.
        if (listener != null) listener.onBackClick(this);
    }


    /* Listener */

    public interface Listener
    {
        void onBackClick(WalletFragmentModel model);
        void onClick(WalletFragmentModel model, Voucher voucher);
    }
}

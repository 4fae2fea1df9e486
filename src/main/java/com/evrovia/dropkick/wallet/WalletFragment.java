/*
 * Shows the voucher list and loads it in two steps. Once the activity exists, it starts the wallet
 * loader. When that finishes without an error and without the loading flag, it restarts the
 * wallet-info loader with the loaded vouchers, and that loader's result replaces the list and ends
 * loading. Taps travel from the model to this fragment and then on to the parent Listener.
 */
package com.evrovia.dropkick.wallet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.databinding.WalletFragmentBinding;
import com.evrovia.dropkick.wallet.info.WalletInfoLoader;
import com.evrovia.support.SupportLoader;

public class WalletFragment extends AppFragment<WalletFragmentBinding, WalletFragmentModel>
        implements WalletFragmentModel.Listener
{
    private Listener listener;


    public static WalletFragment newInstance()
    {
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(Bundle.EMPTY);
        return fragment;
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Whatever getParent returns must implement Listener, or this cast throws
        // ClassCastException.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The model comes from the application. Loading starts true so that isEmpty stays false
        // and the empty state is hidden until the first result arrives.
        model = application.getWalletFragmentModel();
        model.setLoading(true);
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState)
    {
        binding = WalletFragmentBinding.inflate(inflater, parent, false);

        binding.setModel(model);

        // The adapter comes from the model, so rows pushed by the model's setItems appear here.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(model.getAdapter());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Loader 2: wallet vouchers
        initLoader(LOADER_WALLET, WalletLoader.newBundle());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<SupportLoader.Result> loader, SupportLoader.Result result)
    {
        super.onLoadFinished(loader, result);
        // Results from loaders with other ids are handled only by super.
        switch (loader.getId())
        {
            case LOADER_WALLET:
                onWalletLoadFinished((WalletLoader.Result) result);
                break;
            case LOADER_WALLET_INFO:
                onWalletInfoLoadFinished((WalletInfoLoader.Result) result);
                break;
        }
    }

    private void onWalletLoadFinished(WalletLoader.Result result)
    {
        model.setVouchers(result.vouchers);
        model.setException(result.exception);
        // There are three cases. A successful result keeps loading true and chains the info
        // loader. A result with an exception sets loading to false, which shows the error texts.
        // The interim result from WalletLoader.onNetworkAvailable sets loading to true.
        if (!result.loading && result.exception == null)
        {
            // Loader 3: voucher info for the loaded vouchers
            restartLoader(LOADER_WALLET_INFO, WalletInfoLoader.newBundle(model.getVouchers()));
        }
        else
        {
            model.setLoading(result.loading);
        }
    }

    private void onWalletInfoLoadFinished(WalletInfoLoader.Result result)
    {
        // The vouchers from the info loader replace the list, and the loading state that
        // onWalletLoadFinished left on is ended here.
        model.setLoading(false);
        model.setVouchers(result.vouchers);
    }

    @Override
    public void onBackClick(WalletFragmentModel model)
    {
        // Uses the inherited onBackClickListener.
        onBackClickListener.onBackClick(this);
    }

    @Override
    public void onClick(WalletFragmentModel model, Voucher voucher)
    {
        listener.onClick(this, voucher);
    }


    public interface Listener
    {
        void onClick(WalletFragment fragment, Voucher voucher);
    }
}

package com.evrovia.dropkick;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;

import com.evrovia.dropkick.coordinate.CoordinatesLoader;
import com.evrovia.dropkick.geocode.GeocodeLoader;
import com.evrovia.dropkick.leaderboard.LeaderboardLoader;
import com.evrovia.dropkick.loader.PackageInstalledLoader;
import com.evrovia.dropkick.prize.category.PrizeCategoriesLoader;
import com.evrovia.dropkick.voucher.VoucherLoader;
import com.evrovia.dropkick.voucher.info.VoucherInfoLoader;
import com.evrovia.dropkick.wallet.WalletLoader;
import com.evrovia.dropkick.wallet.info.WalletInfoLoader;
import com.evrovia.support.SupportFragment;
import com.evrovia.support.SupportLoader;
import com.evrovia.support.fragment.MessageFragment;
import com.evrovia.support.helper.Networker;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens. On attach it takes the application's services and, when the parent
 * (fragment or activity) handles back or close clicks, that parent as the listener. Loaders are
 * started by id; onCreateLoader maps each id the screens use to its loader.
 */
public abstract class AppFragment<B extends ViewDataBinding, M extends AppViewModel>
        extends SupportFragment implements MessageFragment.Listener {

    public interface OnBackClickListener {
        void onBackClick(AppFragment fragment);
    }

    public interface OnCloseClickListener {
        void onCloseClick(AppFragment fragment);
    }

    // Loader ids, as the screens start them
    private static final int LOADER_PRIZE_CATEGORIES = PrizeCategoriesLoader.ID;
    protected static final int LOADER_WALLET = 2;
    protected static final int LOADER_WALLET_INFO = 3;
    protected static final int LOADER_VOUCHER = 4;
    protected static final int LOADER_VOUCHER_INFO = 5;
    protected static final int LOADER_PACKAGE_INSTALLED = 6;
    protected static final int LOADER_GEOCODE = 8;
    protected static final int LOADER_COORDINATES = 9;
    private static final int LOADER_LEADERBOARD = 11;

    protected AppApplication application;

    protected B binding;

    protected M model;

    /**
     * Screens that take bus events register themselves while started.
     */
    protected EventBus bus;

    protected AppDialogManager manager;

    protected Networker networker;

    protected OnBackClickListener onBackClickListener;

    protected OnCloseClickListener onCloseClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        application = (AppApplication) context.getApplicationContext();
        bus = application.getBus();
        manager = application.getDialogManager();
        networker = application.getNetworker();

        Object parent = getParent(context);
        if (parent instanceof OnBackClickListener) {
            onBackClickListener = (OnBackClickListener) parent;
        }
        if (parent instanceof OnCloseClickListener) {
            onCloseClickListener = (OnCloseClickListener) parent;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not keep its host alive.
        onBackClickListener = null;
        onCloseClickListener = null;
    }

    @NonNull
    @Override
    public Loader<SupportLoader.Result> onCreateLoader(int id, @Nullable Bundle args) {
        Context context = requireContext();
        switch (id) {
            case LOADER_PRIZE_CATEGORIES:
                return new PrizeCategoriesLoader(context, args);
            case LOADER_WALLET:
                return new WalletLoader(context, args);
            case LOADER_WALLET_INFO:
                return new WalletInfoLoader(context, args);
            case LOADER_VOUCHER:
                return new VoucherLoader(context, args);
            case LOADER_VOUCHER_INFO:
                return new VoucherInfoLoader(context, args);
            case LOADER_PACKAGE_INSTALLED:
                return new PackageInstalledLoader(context, args);
            case LOADER_GEOCODE:
                return new GeocodeLoader(context, args);
            case LOADER_COORDINATES:
                return new CoordinatesLoader(context, args);
            case LOADER_LEADERBOARD:
                return new LeaderboardLoader(context, args);
            default:
                return super.onCreateLoader(id, args);
        }
    }

    /**
     * Answers of the dialogs shown for this screen, the dialog manager's included. Those only
     * inform, so nothing is done here; screens override this for their own request codes.
     */
    @Override
    public void onDialogResult(MessageFragment fragment, int requestCode, int resultCode) {
    }
}

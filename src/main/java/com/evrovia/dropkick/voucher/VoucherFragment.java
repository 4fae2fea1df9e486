/*
 * Shows one voucher. The voucher travels in the fragment arguments into an application-provided
 * model. Two loaders then fill in the model: one supplies the app reference and installed state,
 * the other supplies the voucher info. The fragment acts as the model's listener and turns its
 * click callbacks into navigation, sharing or redeeming.
 */
package com.evrovia.dropkick.voucher;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.barcode.BarcodeActivity;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.databinding.VoucherFragmentBinding;
import com.evrovia.dropkick.voucher.info.VoucherInfoLoader;
import com.evrovia.support.SupportLoader;

public class VoucherFragment extends AppFragment<VoucherFragmentBinding, VoucherFragmentModel>
        implements VoucherFragmentModel.Listener {

    public static VoucherFragment newInstance(Voucher voucher) {
        VoucherFragment fragment = new VoucherFragment();

        // Capacity one for the single voucher entry, under the same key read in onCreate.
        Bundle args = new Bundle(1);
        args.putParcelable("VOUCHER", voucher);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Voucher voucher = requireArguments().getParcelable("VOUCHER");
        model = application.getVoucherFragmentModel();
        // The listener is set before any state so clicks reach this fragment. Loading stays true
        // until the info loader finishes.
        model.setListener(this);
        model.setLoading(true);
        model.setVoucher(voucher);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VoucherFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both loaders are keyed by the voucher stored in the model during onCreate, so onCreate
        // must run before this.
        initLoader(LOADER_VOUCHER, VoucherLoader.newBundle(model.getVoucher()));
        initLoader(LOADER_VOUCHER_INFO, VoucherInfoLoader.newBundle(model.getVoucher()));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<SupportLoader.Result> loader, SupportLoader.Result data) {
        super.onLoadFinished(loader, data);

        // Loader ids select the result type, so each cast relies on the id-to-loader mapping
        // staying paired.
        switch (loader.getId()) {
            case LOADER_VOUCHER:
                onVoucherLoadFinished((VoucherLoader.Result) data);
                break;
            case LOADER_VOUCHER_INFO:
                onVoucherInfoLoadFinished((VoucherInfoLoader.Result) data);
                break;
        }
    }

    private void onVoucherLoadFinished(VoucherLoader.Result data) {
        // This result does not end the loading state; only the info result does.
        model.setReference(data.reference);
        model.setAppInstalled(data.isAppInstalled);
    }

    private void onVoucherInfoLoadFinished(VoucherInfoLoader.Result data) {
        model.setLoading(false);
        model.setInfo(data.info);
    }


    @Override
    public void onCloseClick(VoucherFragmentModel model) {
        // Closing is delegated to the listener held by the base fragment.
        onCloseClickListener.onCloseClick(this);
    }

    @Override
    public void onShowClick(VoucherFragmentModel model) {
        String code = model.getVoucher().getCode();
        // Opens the barcode screen for the voucher's code.
        startActivity(BarcodeActivity.newIntent(getContext(), code));
    }

    @Override
    public void onShareClick(VoucherFragmentModel model) {
        model.share(this);
    }

    @Override
    public void onRedeemClick(VoucherFragmentModel model) {
        model.launch(this);
    }

    @Override
    public void onRedeemInAppClick(VoucherFragmentModel model) {
        model.launchInApp(this);
    }

    /**
     * The teaser uses the same in-app launch path as the in-app redeem button.
     */
    @Override
    public void onTeaserClick(VoucherFragmentModel model) {
        model.launchInApp(this);
    }
}

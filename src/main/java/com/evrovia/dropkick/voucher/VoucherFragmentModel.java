/*
 * View model for the voucher screen. Loader results set the reference, installed flag and info,
 * and the derived redeemable flags are recomputed through bindings that depend on voucher,
 * reference and appInstalled. Click methods forward to an optional listener, which in turn calls
 * share, launch or launchInApp with its fragment. Redeemed state starts from the loaded info and
 * is written through infoProvider only by setRedeemed.
 */
package com.evrovia.dropkick.voucher;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v4.app.Fragment;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.EventAction;
import com.evrovia.dropkick.analytics.EventCategory;
import com.evrovia.dropkick.barcode.BarcodeSharer;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.dropkick.helper.AppLauncher;
import com.evrovia.dropkick.helper.AppReference;
import com.evrovia.dropkick.helper.CustomTabsLauncher;
import com.evrovia.dropkick.prize.PrizeType;
import com.evrovia.dropkick.redeemable.RedeemableProvider;
import com.evrovia.dropkick.voucher.info.VoucherInfoProvider;

public class VoucherFragmentModel extends AppViewModel {

    private final RedeemableProvider provider;
    private final CustomTabsLauncher launcher;
    private final AppLauncher appLauncher;
    private final BarcodeSharer sharer;
    private final VoucherInfoProvider infoProvider;
    private final Analyzer analyzer;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private Listener listener;
    /**
     * Drives the progress display; set true on creation and false when info arrives.
     */
    private boolean loading;
    private Voucher voucher;
    private VoucherInfo info;
    /**
     * Null means the voucher has no app to redeem in, which decides between web and in-app
     * redemption.
     */
    private AppReference reference;
    private boolean isAppInstalled;
    private boolean isRedeemed;

    public VoucherFragmentModel(RedeemableProvider provider, CustomTabsLauncher launcher, AppLauncher appLauncher,
                                BarcodeSharer sharer, VoucherInfoProvider infoProvider, Analyzer analyzer) {
        this.provider = provider;
        this.launcher = launcher;
        this.appLauncher = appLauncher;
        this.sharer = sharer;
        this.infoProvider = infoProvider;
        this.analyzer = analyzer;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
        notifyPropertyChanged(BR.voucher);
    }

    @Bindable
    public VoucherInfo getInfo() {
        return info;
    }

    /**
     * A null info counts as not redeemed. The stored state is only shown, not written back: a
     * write would reload the info and set it again.
     */
    public void setInfo(VoucherInfo info) {
        this.info = info;
        notifyPropertyChanged(BR.info);
        // For example, a null info leaves isRedeemed false even if a redeemed state was set
        // earlier.
        isRedeemed = info != null && info.isRedeemed();
        notifyPropertyChanged(BR.redeemed);
    }

    @Bindable
    public AppReference getReference() {
        return reference;
    }

    public void setReference(AppReference reference) {
        this.reference = reference;
        notifyPropertyChanged(BR.reference);
    }

    @Bindable
    public boolean isAppInstalled() {
        return isAppInstalled;
    }

    public void setAppInstalled(boolean appInstalled) {
        isAppInstalled = appInstalled;
        notifyPropertyChanged(BR.appInstalled);
    }

    @Bindable
    public boolean isRedeemed() {
        return isRedeemed;
    }

    /**
     * Besides notifying bindings, this passes the voucher, the current info and the flag to
     * infoProvider.
     */
    public void setRedeemed(boolean redeemed) {
        isRedeemed = redeemed;
        notifyPropertyChanged(BR.redeemed);
        infoProvider.setRedeemed(voucher, info, redeemed);
    }


    public String getDate(Context context) {
        return provider.getDate(context, voucher);
    }

    public String getCountry(Context context) {
        return provider.getCountry(context, voucher);
    }

    public String getDescription(Context context) {
        // Two known keys map to localized strings, and any other description is shown as stored.
        String key = voucher.getDescription();

        if ("prize.info.print".equals(key)) {
            return context.getString(R.string.prize_info_print);
        } else if ("prize.info.lottery".equals(key)) {
            return context.getString(R.string.prize_info_lottery);
        } else {
            return key;
        }
    }

    @Bindable({"voucher", "reference"})
    public boolean isRedeemable() {
        // A null prize type counts as not redeemable, and voucher must be set before bindings call
        // this.
        PrizeType prizeType = voucher.getPrizeType();
        boolean redeemable = prizeType != null && prizeType.isRedeemable;
        // Web redemption applies only without an app reference; for example, a redeemable prize
        // with reference null gives true here and false from isRedeemableInApp.
        return redeemable && reference == null;
    }

    @Bindable({"voucher", "reference"})
    public boolean isRedeemableInApp() {
        PrizeType prizeType = voucher.getPrizeType();
        boolean redeemable = prizeType != null && prizeType.isRedeemable;
        return redeemable && reference != null;
    }

    @Bindable({"voucher", "reference", "appInstalled"})
    public boolean isRedeemableInInstalledApp() {
        // Splits in-app redemption by install state, so at most one of the two install-specific
        // flags is true.
        return isAppInstalled && isRedeemableInApp();
    }

    @Bindable({"voucher", "reference", "appInstalled"})
    public boolean isRedeemableInUninstalledApp() {
        return !isAppInstalled && isRedeemableInApp();
    }

    public String getVersion() {
        return appLauncher.getEligibleLidlAppVersion();
    }

    public void share(Fragment fragment) {
        String code = voucher.getCode();
        String title = voucher.getName();
        String legal = voucher.getLegal();
        // The code, name and legal text of the voucher are passed to the sharer together with the
        // literal 7.
        sharer.share(fragment.getContext(), code, title, legal, 7);
    }

    public void launch(Fragment fragment) {
        // Opens the voucher URL through the custom-tabs launcher.
        launcher.launch(fragment, voucher.getUrl());
    }

    public void launchInApp(Fragment fragment) {
        appLauncher.launch(fragment, voucher, reference);

        // The redeem event is sent only when the app is installed.
        if (isAppInstalled()) {
            analyzer.send(EventCategory.COUPON, EventAction.REDEEM, voucher);
        }
    }

    public void onCloseClick() {
        if (listener != null) {
            listener.onCloseClick(this);
        }
    }

    public void onShowClick() {
        if (listener != null) {
            listener.onShowClick(this);
        }
    }

    public void onShareClick() {
        if (listener != null) {
            listener.onShareClick(this);
        }
    }

    public void onRedeemClick() {
        if (listener != null) {
            listener.onRedeemClick(this);
        }
    }

    public void onRedeemInAppClick() {
        if (listener != null) {
            listener.onRedeemInAppClick(this);
        }
    }

    public void onTeaserClick() {
        if (listener != null) {
            listener.onTeaserClick(this);
        }
    }

    /**
     * Callbacks for each click, each receiving this model so the handler can act on its state.
     */
    public interface Listener {

        void onCloseClick(VoucherFragmentModel model);

        void onShowClick(VoucherFragmentModel model);

        void onShareClick(VoucherFragmentModel model);

        void onRedeemClick(VoucherFragmentModel model);

        void onRedeemInAppClick(VoucherFragmentModel model);

        void onTeaserClick(VoucherFragmentModel model);
    }
}

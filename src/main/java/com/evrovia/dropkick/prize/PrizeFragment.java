/*
 * Shows one prize and drives its purchase. The model is filled from the arguments and calls back
 * here. A register click opens RegistrationActivity for a result, and a buy click hides the
 * keyboard. A valid form brings up a yes/no confirmation that carries the prize, email and
 * comment. A positive answer starts a PrizeRedeemTask through the manager. The task's sticky
 * result event either passes the redemption to the host's Listener or passes the error to the
 * manager.
 */
package com.evrovia.dropkick.prize;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.PrizeFragmentBinding;
import com.evrovia.dropkick.prize.redeem.PrizeRedeemTask;
import com.evrovia.dropkick.registration.RegistrationActivity;
import com.evrovia.support.fragment.MessageFragment;
import com.evrovia.support.helper.InputMethodHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrizeFragment extends AppFragment<PrizeFragmentBinding, PrizeFragmentModel> implements PrizeFragmentModel.Listener, View.OnFocusChangeListener {
    public static final String TAG = "PrizeFragment";

    private static final String KEY_COMMENT = "COMMENT";

    private static final int REQUEST_CODE_PURCHASE = 1;
    private static final int REQUEST_CODE_REGISTRATION = 2;

    public static PrizeFragment newInstance(Prize prize, User user) {
        PrizeFragment fragment = new PrizeFragment();

        Bundle bundle = new Bundle(2);
        bundle.putParcelable("PRIZE", prize);
        bundle.putParcelable("USER", user);
        fragment.setArguments(bundle);

        return fragment;
    }

    private InputMethodHelper helper;
    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        helper = application.getInputMethodHelper();
        // The parent found from the context must implement Listener; otherwise the cast throws
        // ClassCastException during attach.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = requireArguments();
        Prize prize = bundle.getParcelable("PRIZE");
        User user = bundle.getParcelable("USER");

        // The model is refilled from the arguments every time the fragment is created, not only
        // the first time.
        model = application.getPrizeFragmentModel();
        model.setPrize(prize);
        model.setUser(user);
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PrizeFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);

        binding.emailEditText.setOnFocusChangeListener(this);

        // track sends the prize screen to the analyzer each time a view is created, including
        // after recreation.
        model.track();
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGISTRATION) {
            onRegistrationActivityResult(resultCode, data);
        }
    }

    /**
     * Only RESULT_CODE_REGISTER is handled. That result must carry a "USER" extra, which updates
     * the form and is passed to the listener.
     */
    private void onRegistrationActivityResult(int resultCode, Intent data) {
        if (resultCode == RegistrationActivity.RESULT_CODE_REGISTER) {
            User user = data.getParcelableExtra("USER");
            model.setUser(user);

            listener.onRegister(this, user);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop. Because the result event is sticky,
        // one posted while the fragment is stopped is delivered when it registers again.
        bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
    }

    @Override
    public void onDialogResult(MessageFragment fragment, int requestCode, int resultCode) {
        super.onDialogResult(fragment, requestCode, resultCode);
        if (requestCode == REQUEST_CODE_PURCHASE) {
            onPurchaseDialogResult(fragment, resultCode);
        }
    }

    private void onPurchaseDialogResult(MessageFragment fragment, int resultCode) {
        if (resultCode == Dialog.BUTTON_POSITIVE) {
            // This is the bundle attached in onValidate, so the keys read here must match the keys
            // written there.
            Bundle bundle = fragment.getBundle();
            Prize prize = bundle.getParcelable("PRIZE");
            String email = bundle.getString("EMAIL");
            String comment = bundle.getString(KEY_COMMENT);

            PrizeRedeemTask task = application.getPrizeRedeemTask(prize, email, comment);
            manager.showProgressDialog(this, task);
        }
    }

    @Override
    public void onCloseClick(PrizeFragmentModel model) {
        onCloseClickListener.onCloseClick(this);
    }

    @Override
    public void onBuyClick(PrizeFragmentModel model) {
        // This only hides the keyboard; the model validates and may call onValidate after this
        // callback returns.
        helper.hide(this, binding.contentLayout);
    }

    @Override
    public void onRegisterClick(PrizeFragmentModel model) {
        Intent intent = RegistrationActivity.newIntent(requireContext());
        startActivityForResult(intent, REQUEST_CODE_REGISTRATION);
    }

    @Override
    public void onValidate(PrizeFragmentModel model) {
        // Without a network no confirmation is shown; the network error dialog appears and the
        // form keeps its input.
        if (networker.isNetworkAvailable()) {
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("PRIZE", model.getPrize());
            bundle.putString("EMAIL", model.getEmail());
            bundle.putString(KEY_COMMENT, model.getComment());

            new MessageFragment.Builder(requireContext())
                    .title(R.string.prize_purchase_title)
                    .message(R.string.prize_purchase_message)
                    .positive(R.string.action_yes)
                    .negative(R.string.action_no)
                    .requestCode(REQUEST_CODE_PURCHASE)
                    .bundle(bundle)
                    .build()
                    .show(getChildFragmentManager(), MessageFragment.TAG);
        } else {
            manager.showNetworkErrorDialog(this);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        model.handleFocusChange(view, hasFocus);
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRedeem(PrizeRedeemTask.ResultEvent event) {
        // The progress dialog is dismissed before branching, so it is cleared on both success and
        // failure.
        manager.dismissProgressDialog(this, event);
        if (event.isSuccess()) {
            listener.onRedeem(this, event.prize, event.user);
        } else {
            manager.handle(this, model, event.exception);
        }
    }

    /**
     * Implemented by the host the fragment attaches to; PrizeActivity turns these calls into
     * activity results.
     */
    public interface Listener {
        void onRedeem(PrizeFragment fragment, Prize prize, User user);

        void onRegister(PrizeFragment fragment, User user);
    }
}

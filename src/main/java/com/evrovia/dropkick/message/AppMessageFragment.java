/*
 * Shows a dialog whose title, message and positive-button text are string resources. Builder puts
 * them in the fragment arguments, so they survive recreation. In onCreate the arguments are copied
 * into the model from application.getAppMessageFragmentModel(), which the layout binds in
 * onCreateView. The model reports close and positive clicks back through
 * AppMessageFragmentModel.Listener. A positive click dismisses the dialog and then forwards to the
 * host's Listener if the host implements it.
 */
package com.evrovia.dropkick.message;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppDialogFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.AppMessageFragmentBinding;

public class AppMessageFragment extends AppDialogFragment<AppMessageFragmentBinding, AppMessageFragmentModel>
        implements AppMessageFragmentModel.Listener {

    public static final String TAG = AppMessageFragment.class.getSimpleName();

    public interface Listener {
        void onPositiveClick(AppMessageFragment fragment);
    }

    private Listener listener;

    private static final String KEY_TITLE_ID = "TITLE_ID";
    private static final String KEY_MESSAGE_ID = "MESSAGE_ID";
    private static final String KEY_POSITIVE_ID = "POSITIVE_ID";
    private static final String KEY_STICKY = "STICKY";

    /**
     * Private so that instances come only through Builder. Packing the values into arguments
     * rather than fields lets the framework hand them back after the fragment is recreated.
     */
    private static AppMessageFragment newInstance(@StringRes int titleId, @StringRes int messageId, @StringRes int positiveId, boolean sticky) {
        AppMessageFragment fragment = new AppMessageFragment();
        Bundle arguments = new Bundle(4);
        arguments.putInt(KEY_TITLE_ID, titleId);
        arguments.putInt(KEY_MESSAGE_ID, messageId);
        arguments.putInt(KEY_POSITIVE_ID, positiveId);
        arguments.putBoolean(KEY_STICKY, sticky);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host listener is optional: a host that does not implement Listener is not notified,
        // and a positive click then only dismisses.
        if (getParent(context) instanceof Listener) {
            listener = (Listener) getParent(context);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);

        // requireArguments throws if arguments were never set; newInstance always sets them. The
        // model is refilled from the arguments on every onCreate, so the same values show after
        // recreation.
        Bundle arguments = requireArguments();
        int titleId = arguments.getInt(KEY_TITLE_ID);
        int messageId = arguments.getInt(KEY_MESSAGE_ID);
        int positiveId = arguments.getInt(KEY_POSITIVE_ID);
        boolean sticky = arguments.getBoolean(KEY_STICKY);
        model = application.getAppMessageFragmentModel();
        model.setListener(this);
        model.setTitleId(titleId);
        model.setMessageId(messageId);
        model.setPositiveId(positiveId);
        model.setSticky(sticky);

        // A sticky message cannot be cancelled with back or an outside tap. The close and positive
        // clicks, which call dismiss(), still close it.
        setCancelable(!sticky);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppMessageFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    public void onCloseClick(AppMessageFragmentModel model) {
        dismiss();
    }

    @Override
    public void onPositiveClick(AppMessageFragmentModel model) {
        // Dismisses first, so the host's onPositiveClick receives a fragment that is already being
        // removed.
        dismiss();
        if (listener != null) {
            listener.onPositiveClick(this);
        }
    }

    /**
     * Ids that are never set stay 0 and sticky stays false, since build passes the fields as they
     * are.
     */
    public static class Builder {
        private int titleId;
        private int messageId;
        private int positiveId;
        private boolean sticky;

        public Builder titleId(@StringRes int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder messageId(@StringRes int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder positiveId(@StringRes int positiveId) {
            this.positiveId = positiveId;
            return this;
        }

        public Builder sticky(boolean sticky) {
            this.sticky = sticky;
            return this;
        }

        public AppMessageFragment build() {
            return newInstance(titleId, messageId, positiveId, sticky);
        }
    }
}

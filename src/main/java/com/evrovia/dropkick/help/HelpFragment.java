/*
 * Dialog built from string resource ids: title, subtitle, headline, a message, a list of extra
 * messages and a positive action. Builder and newInstance put every value in the arguments bundle
 * so it survives re-creation; onCreate copies them into a HelpFragmentModel taken from the
 * application, and onCreateView binds that model and adds one item view per extra message id.
 * Clicks come back through the model's listener, and positive clicks and cancels go to the parent,
 * with the stored request code, when the parent implements Listener.
 */
package com.evrovia.dropkick.help;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppDialogFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.HelpFragmentBinding;
import com.evrovia.dropkick.databinding.HelpItemBinding;

public class HelpFragment extends AppDialogFragment<HelpFragmentBinding, HelpFragmentModel>
        implements HelpFragmentModel.Listener
{
    public static final String TAG = HelpFragment.class.getSimpleName();

    public static final int RESULT_CODE_POSITIVE = DialogInterface.BUTTON_POSITIVE;
    /**
     * -4 lies outside the DialogInterface button constants, which run from -1 to -3, so a cancel
     * can't be confused with a button result.
     */
    public static final int RESULT_CODE_CANCEL = -4;

    private interface Arguments
    {
        String KEY_TITLE_ID = "TITLE_ID";
        String KEY_SUBTITLE_ID = "SUBTITLE_ID";
        String KEY_HEADLINE_ID = "HEADLINE_ID";
        String KEY_POSITIVE_ID = "POSITIVE_ID";
        String KEY_MESSAGE_ID = "MESSAGE_ID";
        String KEY_MESSAGE_IDS = "MESSAGE_IDS";
        String KEY_CLOSEABLE = "CLOSEABLE";
        String KEY_REQUEST_CODE = "REQUEST_CODE";
    }

    /**
     * Implemented by the parent to learn how the dialog ended; requestCode tells apart several
     * dialogs sharing one parent.
     */
    public interface Listener
    {
        void onDialogResult(HelpFragment helpFragment, int requestCode, int resultCode);
    }

    private Listener listener;

    /**
     * A public no-argument constructor is needed so the system can re-create the fragment; all
     * state lives in the arguments.
     */
    public HelpFragment()
    {

    }

    public static HelpFragment newInstance(
            @StringRes int titleId,
            @StringRes int subtitleId,
            @StringRes int headlineId,
            @StringRes int messageId,
            @StringRes int[] messagesId,
            @StringRes int positiveId,
            boolean closeable,
            int requestCode)
    {
        HelpFragment fragment = new HelpFragment();

        Bundle arguments = new Bundle(8);

        arguments.putInt(Arguments.KEY_TITLE_ID, titleId);
        arguments.putInt(Arguments.KEY_SUBTITLE_ID, subtitleId);
        arguments.putInt(Arguments.KEY_HEADLINE_ID, headlineId);
        arguments.putInt(Arguments.KEY_MESSAGE_ID, messageId);
        // A null array is stored as null and later skipped by initItemsUI.
        arguments.putIntArray(Arguments.KEY_MESSAGE_IDS, messagesId);
        arguments.putInt(Arguments.KEY_POSITIVE_ID, positiveId);
        arguments.putBoolean(Arguments.KEY_CLOSEABLE, closeable);
        arguments.putInt(Arguments.KEY_REQUEST_CODE, requestCode);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        Object parent = getParent(context);

        // If the parent isn't a Listener, listener stays null and results are dropped.
        if(parent instanceof Listener)
        {
            listener = (Listener) parent;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);

        model = application.getHelpFragmentModel();
        // Routes the model's close and positive clicks to this fragment.
        model.setListener(this);

        Bundle arguments = requireArguments();

        // Each key is read back as newInstance wrote it; an absent int key reads as 0.
        int titleId = arguments.getInt(Arguments.KEY_TITLE_ID);
        int subtitleId = arguments.getInt(Arguments.KEY_SUBTITLE_ID);
        int headlineId = arguments.getInt(Arguments.KEY_HEADLINE_ID);
        int messageId = arguments.getInt(Arguments.KEY_MESSAGE_ID);
        int[] messageIds = arguments.getIntArray(Arguments.KEY_MESSAGE_IDS);
        int positiveId = arguments.getInt(Arguments.KEY_POSITIVE_ID);
        boolean closeable = arguments.getBoolean(Arguments.KEY_CLOSEABLE);
        int requestCode = arguments.getInt(Arguments.KEY_REQUEST_CODE);

        model.setTitleId(titleId);
        model.setSubtitleId(subtitleId);
        model.setHeadlineId(headlineId);
        model.setMessageId(messageId);
        model.setMessageIds(messageIds);
        model.setPositiveId(positiveId);
        model.setCloseable(closeable);
        model.setRequestCode(requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // attachToParent is false because the fragment returns the root and lets the framework
        // attach it.
        binding = HelpFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);

        initItemsUI(binding.itemsLayout);

        return binding.getRoot();
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Fires when the dialog is cancelled, not when dismiss() is called, and reports
        // RESULT_CODE_CANCEL.
        super.onCancel(dialog);

        notifyDialogResult(RESULT_CODE_CANCEL);
    }

    @Override
    public void onCloseClick(HelpFragmentModel model)
    {
        // dismiss() does not go through onCancel, so closing sends no result to the listener.
        dismiss();
    }

    @Override
    public void onPositiveClick(HelpFragmentModel model)
    {
        // Reports the result without dismissing; whether the dialog closes is left to the
        // listener.
        notifyDialogResult(RESULT_CODE_POSITIVE);
    }

    private void initItemsUI(ViewGroup container)
    {
        LayoutInflater inflater = getLayoutInflater();

        int[] messageIds = model.getMessageIds();

        // Without message ids no item views are added; an empty array adds none either.
        if(messageIds != null)
        {
            for(int messageId : messageIds)
            {
                HelpItemBinding binding =
                        HelpItemBinding.inflate(inflater, container, false);
                HelpItemModel model = application.getHelpItemModel();
                model.setMessageId(messageId);
                binding.setModel(model);
                // Applies the binding at once rather than on the next frame, so the row is filled
                // before being added.
                binding.executePendingBindings();
                container.addView(binding.getRoot());
            }
        }
    }

    private void notifyDialogResult(int resultCode)
    {
        if(listener != null)
        {
            // The request code comes from the model, where onCreate copied it from the arguments.
            int requestCode = model.getRequestCode();
            listener.onDialogResult(this, requestCode, resultCode);
        }
    }

    /**
     * Fluent collector for newInstance's arguments; unset ids stay 0, closeable false and
     * messageIds null.
     */
    public static class Builder
    {
        @StringRes
        private int titleId;
        @StringRes
        private int subtitleId;
        @StringRes
        private int headlineId;
        @StringRes
        private int messageId;
        @StringRes
        private int[] messageIds;
        private int positiveId;
        private boolean closeable;
        private int requestCode;

        public Builder titleId(@StringRes int titleId)
        {
            this.titleId = titleId;
            return this;
        }

        public Builder subtitleId(@StringRes int subtitleId)
        {
            this.subtitleId = subtitleId;
            return this;
        }

        public Builder headlineId(@StringRes int headlineId)
        {
            this.headlineId = headlineId;
            return this;
        }

        public Builder messageId(@StringRes int messageId)
        {
            this.messageId = messageId;
            return this;
        }

        /**
         * Calling with no arguments stores an empty array and never calling it leaves null; both
         * add no rows.
         */
        public Builder messageIds(@StringRes int... messageIds)
        {
            this.messageIds = messageIds;
            return this;
        }

        public Builder positiveId(@StringRes int positiveId)
        {
            this.positiveId = positiveId;
            return this;
        }

        public Builder closeable(boolean closeable)
        {
            this.closeable = closeable;
            return this;
        }

        public Builder requestCode(int requestCode)
        {
            this.requestCode = requestCode;
            return this;
        }

        public HelpFragment build()
        {
            return HelpFragment.newInstance(titleId, subtitleId, headlineId, messageId,
                    messageIds, positiveId, closeable, requestCode);
        }
    }
}

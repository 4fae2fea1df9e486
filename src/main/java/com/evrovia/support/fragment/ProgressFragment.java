/*
 * Shows a dialog without a title that holds the progress_fragment layout with a message, and tells
 * a Listener when the user cancels it. Builder values go into the arguments Bundle through
 * newInstance; onCreate reads them and applies the style, and onCreateView fills in the message
 * text. No listener is cached: onCancel looks one up each time, trying the parent fragment before
 * the host activity.
 */
package com.evrovia.support.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrovia.support.R;
import com.evrovia.support.SupportDialogFragment;

public class ProgressFragment extends SupportDialogFragment {

    public static final String TAG = "ProgressFragment";

    /**
     * Passed as which when the dialog is cancelled.
     */
    public static final int RESULT_CANCEL = 3;

    // Keys

    private static final String KEY_MESSAGE = "MESSAGE";

    private static final String KEY_STYLE_ID = "STYLE_ID";

    private static final String KEY_CODE = "CODE";

    private static final String KEY_STICKY = "STICKY";

    public static ProgressFragment newInstance (String message, @StyleRes int styleId, int code, boolean sticky) {

        ProgressFragment fragment = new ProgressFragment();

        Bundle arguments = new Bundle(4);
        arguments.putString(KEY_MESSAGE, message);
        arguments.putInt(KEY_STYLE_ID, styleId);
        arguments.putInt(KEY_CODE, code);
        arguments.putBoolean(KEY_STICKY, sticky);

        fragment.setArguments(arguments);

        return fragment;

    }

    // Properties

    private String message;

    private int code;

    private boolean sticky;

    // Lifecycle

    @Override
    public void onCreate (@Nullable Bundle state) {

        super.onCreate(state);

        // Cancelling is disabled here, but onCreateView sets it again from sticky, so that later
        // call decides the effective value.
        setCancelable(false);

        Bundle arguments = requireArguments();

        message = arguments.getString(KEY_MESSAGE);

        // Kept local because it is only needed for setStyle, which must run before the dialog is
        // created; that is why it is called in onCreate.
        @StyleRes int styleId = arguments.getInt(KEY_STYLE_ID);

        code = arguments.getInt(KEY_CODE);

        sticky = arguments.getBoolean(KEY_STICKY);

        setStyle(STYLE_NO_TITLE, styleId);

    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {

        // attachToRoot is false because DialogFragment adds the view to the dialog itself.
        View view = inflater.inflate(R.layout.progress_fragment, container, false);

        TextView message = view.findViewById(R.id.message_text_view);
        message.setText(this.message);

        // A non-sticky dialog can be cancelled with the back key or an outside touch, which leads
        // to onCancel.
        setCancelable(!sticky);

        return view;

    }

    @Override
    public void onCancel (DialogInterface dialog) {

        Fragment parent = getParentFragment();

        FragmentActivity activity = getActivity();

        // Because of the instanceof checks, a host that implements neither Listener gets no
        // callback and no error; the parent fragment wins when both implement it.
        if (parent instanceof Listener) {

            ((Listener) parent).onDialogResult(this, code, RESULT_CANCEL);

        } else if (activity instanceof Listener) {

            ((Listener) activity).onDialogResult(this, code, RESULT_CANCEL);

        }

    }

    // Builder

    public static class Builder {

        private final Resources resources;

        private String message;

        @StyleRes
        private int styleId;

        private int code;

        private boolean sticky;

        public Builder (Context context) {

            this.resources = context.getResources();

        }

        public Builder message (String message) {

            this.message = message;

            return this;

        }

        /**
         * Unlike MessageFragment.Builder, the resource overload here takes no format arguments.
         */
        public Builder message (@StringRes int defId) {

            this.message = resources.getString(defId);

            return this;

        }

        public Builder styleId (@StyleRes int styleId) {

            this.styleId = styleId;

            return this;

        }

        public Builder code (int code) {

            this.code = code;

            return this;

        }

        public Builder sticky (boolean sticky) {

            this.sticky = sticky;

            return this;

        }

        /**
         * code and styleId default to 0 when they are not set.
         */
        public ProgressFragment build() {

            return ProgressFragment.newInstance(message, styleId, code, sticky);

        }

    }

    // Listener

    public interface Listener {

        void onDialogResult (ProgressFragment fragment, int code, int which);

    }

}

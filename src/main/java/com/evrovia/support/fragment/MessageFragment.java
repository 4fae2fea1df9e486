/*
 * Shows a configurable AlertDialog with a title, a message, an item list and up to three buttons,
 * and reports how it closed to a Listener. Builder collects the options and build() stores them in
 * the fragment's arguments Bundle; onCreate reads them back into fields and onCreateDialog turns
 * those fields into the dialog. onAttach picks the parent fragment, or the host context when there
 * is no parent, as the Listener. Each button press, plain item tap or cancel then calls
 * onDialogResult with the request code and a result value. The single-choice position is kept in
 * onSaveInstanceState so it survives recreation.
 */
package com.evrovia.support.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.evrovia.support.SupportDialogFragment;

public class MessageFragment extends SupportDialogFragment implements DialogInterface.OnClickListener {

    public static final String TAG = MessageFragment.class.getSimpleName();

    /**
     * Only one item can be selected at a time
     */
    public static final int TYPE_ITEMS_SINGLE = 1;

    /**
     * No items are selected by default
     */
    public static final int TYPE_ITEMS_NORMAL = 0;

    /**
     * The button result codes reuse the DialogInterface button constants, so the value passed to
     * onClick can be forwarded unchanged.
     */
    public static final int RESULT_POSITIVE = DialogInterface.BUTTON_POSITIVE;

    public static final int RESULT_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;

    public static final int RESULT_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;

    /**
     * With BUTTON_NEUTRAL at -3 this is -4, a value that matches none of the button codes and no
     * item position, since positions are zero or more.
     */
    public static final int RESULT_CANCEL = RESULT_NEUTRAL - 1;

    // Keys

    private static final String KEY_TITLE = "TITLE";

    private static final String KEY_MESSAGE = "MESSAGE";

    private static final String KEY_ITEMS = "ITEMS";

    private static final String KEY_TYPE = "TYPE";

    private static final String KEY_SELECTED = "SELECTED";

    private static final String KEY_POSITIVE = "POSITIVE";

    private static final String KEY_NEGATIVE = "NEGATIVE";

    private static final String KEY_NEUTRAL = "NEUTRAL";

    private static final String KEY_STYLE_ID = "STYLE_ID";

    private static final String KEY_STICKY = "STICKY";

    private static final String KEY_BUNDLE = "BUNDLE";

    private static final String KEY_CODE = "CODE";

    /**
     * Private, so instances come from Builder.build(); every option goes into the arguments
     * Bundle, which the framework restores when it recreates the fragment, unlike plain fields.
     */
    private static MessageFragment newInstance(
            String title,
            String message,
            CharSequence[] items,
            int type,
            int selected,
            String positive,
            String negative,
            String neutral,
            @StyleRes int styleId,
            boolean sticky,
            Bundle bundle,
            int code
    ) {

        MessageFragment fragment = new MessageFragment();

        // The capacity of 12 matches the twelve entries written below.
        Bundle arguments = new Bundle(12);
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_MESSAGE, message);
        arguments.putCharSequenceArray(KEY_ITEMS, items);
        arguments.putInt(KEY_TYPE, type);
        arguments.putInt(KEY_SELECTED, selected);
        arguments.putString(KEY_POSITIVE, positive);
        arguments.putString(KEY_NEGATIVE, negative);
        arguments.putString(KEY_NEUTRAL, neutral);
        arguments.putInt(KEY_STYLE_ID, styleId);
        arguments.putBoolean(KEY_STICKY, sticky);
        arguments.putBundle(KEY_BUNDLE, bundle);
        arguments.putInt(KEY_CODE, code);

        fragment.setArguments(arguments);

        return fragment;

    }

    // Properties

    private String title;

    private String message;

    private CharSequence[] items;

    private int type;

    private int selected;

    private String positive;

    private String negative;

    private String neutral;

    @StyleRes
    private int styleId;

    private boolean sticky;

    private Bundle bundle;

    private int code;

    /**
     * Set in onAttach and cleared in onDetach; every result callback goes through it.
     */
    private Listener listener;

    // Lifecycle

    @Override
    public void onAttach (Context context) {

        super.onAttach(context);

        // The parent fragment takes priority; whichever of parent or context is chosen must
        // implement Listener or the cast throws ClassCastException.
        Fragment parent = getParentFragment();

        if (parent != null) {

            this.listener = (Listener) parent;

        } else {

            this.listener = (Listener) context;

        }

    }

    @Override
    public void onCreate (Bundle state) {

        super.onCreate(state);

        Bundle arguments = requireArguments();

        this.title = arguments.getString(KEY_TITLE);
        this.message = arguments.getString(KEY_MESSAGE);
        this.items = arguments.getCharSequenceArray(KEY_ITEMS);
        this.type = arguments.getInt(KEY_TYPE);
        // Only the selection can change while the dialog is open, so on recreation it comes from
        // the saved state rather than the arguments; everything else is fixed at build time.
        this.selected = state != null ? state.getInt(KEY_SELECTED) : arguments.getInt(KEY_SELECTED);
        this.positive = arguments.getString(KEY_POSITIVE);
        this.negative = arguments.getString(KEY_NEGATIVE);
        this.neutral = arguments.getString(KEY_NEUTRAL);
        this.styleId = arguments.getInt(KEY_STYLE_ID);
        this.sticky = arguments.getBoolean(KEY_STICKY);
        this.bundle = arguments.getBundle(KEY_BUNDLE);
        this.code = arguments.getInt(KEY_CODE);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle state) {

        // A sticky dialog ignores the back key and outside touches, so those gestures never reach
        // onCancel.
        setCancelable(!sticky);

        // A styleId of 0, the Builder default, lets AlertDialog take its theme from the context.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), styleId);

        if (title != null) {

            builder.setTitle(title);

        }

        if (message != null) {

            builder.setMessage(message);

        }

        if (items != null) {

            switch (type) {

                // Any type value other than TYPE_ITEMS_SINGLE, including unknown ones, falls
                // through to a plain list whose taps reach onClick with the item position.
                default:
                case TYPE_ITEMS_NORMAL: {

                    builder.setItems(items, this);

                    break;

                }

                case TYPE_ITEMS_SINGLE: {

                    // Taps here only record the position in selected and do not go to onClick, so
                    // the caller reads the choice through getSelected when a button result
                    // arrives; with selected at -1 no row starts checked.
                    builder.setSingleChoiceItems(items, selected, (DialogInterface dialog, int which) -> MessageFragment.this.selected = which);

                    break;

                }

            }

        }

        if (positive != null) {

            builder.setPositiveButton(positive, this);

        }

        if (negative != null) {

            builder.setNegativeButton(negative, this);

        }

        if (neutral != null) {

            builder.setNeutralButton(neutral, this);

        }

        return builder.create();

    }

    @Override
    public void onSaveInstanceState (Bundle outState) {

        super.onSaveInstanceState(outState);

        // Paired with the state read in onCreate: pick row 2, rotate, and the rebuilt dialog
        // checks row 2 again instead of the built value.
        outState.putInt(KEY_SELECTED, selected);

    }

    @Override
    public void onDetach() {

        super.onDetach();

        // Dropping the reference keeps the fragment from holding the host after detach.
        listener = null;

    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Reached when the dialog is cancelled, for example by the back key when it is not sticky;
        // reports RESULT_CANCEL with the request code.
        listener.onDialogResult(this, code, RESULT_CANCEL);

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (which) {

            case RESULT_POSITIVE: {

                listener.onDialogResult(this, code, RESULT_POSITIVE);

                break;

            }

            case RESULT_NEGATIVE: {

                listener.onDialogResult(this, code, RESULT_NEGATIVE);

                break;

            }

            case RESULT_NEUTRAL: {

                listener.onDialogResult(this, code, RESULT_NEUTRAL);

                break;

            }

            default: {

                // Plain-list item taps land here with which set to the item position, so tapping
                // the third row reports 2.
                listener.onDialogResult(this, code, which);

            }

        }

    }

    // Getters

    public Bundle getBundle() { return bundle; }

    /**
     * Current single-choice position, which stays -1 when the builder default was kept and nothing
     * was picked.
     */
    public int getSelected() { return selected; }

    // Builder

    public static class Builder {

        private final Resources resources;

        private String title;

        private String message;

        private CharSequence[] items;

        private int type;

        /**
         * -1 means no row is pre-checked in single-choice mode.
         */
        private int selected = -1;

        private String positive;

        private String negative;

        private String neutral;

        @StyleRes
        private int styleId;

        private boolean sticky;

        private Bundle bundle;

        private int requestCode;

        public Builder (Context context) {

            this.resources = context.getResources();

        }

        public Builder title (String title) {

            this.title = title;

            return this;

        }

        /**
         * Formats the string resource with the given values through Resources.getString(int,
         * Object...); for example, a resource "Delete %1$s?" with "file" gives "Delete file?".
         */
        public Builder title (@StringRes int defId, Object... values){

            this.title = resources.getString(defId, values);

            return this;

        }

        public Builder message (String message) {

            this.message = message;

            return this;

        }

        public Builder message (@StringRes int defId, Object... values){

            this.message = resources.getString(defId, values);

            return this;

        }

        public Builder items (CharSequence[] items) {

            this.items = items;

            return this;

        }

        public Builder type (int type) {

            this.type = type;

            return this;

        }

        public Builder selected (int selected) {

            this.selected = selected;

            return this;

        }

        public Builder positive (String positive) {

            this.positive = positive;

            return this;

        }

        public Builder positive (@StringRes int defId) {

            this.positive = resources.getString(defId);

            return this;

        }

        public Builder negative (String negative) {

            this.negative = negative;

            return this;

        }

        public Builder negative (@StringRes int defId) {

            this.negative = resources.getString(defId);

            return this;

        }

        public Builder neutral (String neutral) {

            this.neutral = neutral;

            return this;

        }

        public Builder neutral (@StringRes int defId) {

            this.neutral = resources.getString(defId);

            return this;

        }

        public Builder styleId (@StyleRes int styleId) {

            this.styleId = styleId;

            return this;

        }

        public Builder sticky (boolean sticky) {

            this.sticky = sticky;

            return this;

        }

        public Builder bundle (Bundle bundle) {

            this.bundle = bundle;

            return this;

        }

        public Builder requestCode (int requestCode) {

            this.requestCode = requestCode;

            return this;

        }

        public MessageFragment build() {

            // The request code is stored under KEY_CODE and comes back as the code argument of
            // onDialogResult.
            return MessageFragment.newInstance(title, message, items, type, selected, positive, negative, neutral, styleId, sticky, bundle, requestCode);

        }

    }

    // Listener

    public interface Listener {

        /**
         * which is one of the RESULT_ constants or, for plain-list taps, the item position.
         */
        void onDialogResult (MessageFragment fragment, int code, int which);

    }

}

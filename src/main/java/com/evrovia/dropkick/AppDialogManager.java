package com.evrovia.dropkick;

import android.os.AsyncTask;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.viewmodel.FormFragmentModel;
import com.evrovia.support.fragment.MessageFragment;
import com.evrovia.support.fragment.ProgressFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the dialogs the screens share: progress while a task runs, and what went wrong. Each goes
 * into the screen's child fragment manager, so the screen gets the answers and a dialog follows
 * its screen through recreation.
 */
public class AppDialogManager {

    static final String TAG_PROGRESS = "AppDialogManager.PROGRESS";
    static final String TAG_ERROR = "AppDialogManager.ERROR";
    static final String TAG_USER_BLOCKED = "AppDialogManager.USER_BLOCKED";

    /**
     * Far above the screens' own request codes, so their onDialogResult never mistakes these.
     */
    private static final int REQUEST_CODE_ERROR = 0x0D1A0001;
    private static final int REQUEST_CODE_USER_BLOCKED = 0x0D1A0002;

    private final EventBus bus;

    public AppDialogManager(EventBus bus) {
        this.bus = bus;
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then starts the task. The task ends by
     * posting its sticky result event, which the screen hands to dismissProgressDialog.
     */
    public void showProgressDialog(AppFragment fragment, AsyncTask<Object, ?, ?> task) {
        new ProgressFragment.Builder(fragment.requireContext())
                .sticky(true)
                .build()
                .show(fragment.getChildFragmentManager(), TAG_PROGRESS);
        task.execute();
    }

    /**
     * Closes the progress dialog and takes the sticky result off the bus, so it is handled once
     * and not again when the screen next registers.
     */
    public void dismissProgressDialog(AppFragment fragment, Object event) {
        bus.removeStickyEvent(event);
        dismiss(fragment.getChildFragmentManager(), TAG_PROGRESS);
    }

    public void showNetworkErrorDialog(AppFragment fragment) {
        showError(fragment, R.string.error_network_state_title, R.string.error_network);
    }

    /**
     * Errors the API named go to the form, which shows each error's message beside its fields.
     * Any other failure (network, server, unreadable answer) has no field to go to and is shown
     * in a dialog with its message.
     */
    public void handle(AppFragment fragment, FormFragmentModel model, ApiException exception) {
        if (exception.isApiError()) {
            model.setErrors(exception.getErrors());
        } else {
            showError(fragment, 0, exception.getMessageId());
        }
    }

    /**
     * Tells a blocked user why a list stays empty. Other failures are shown by the screen itself.
     */
    public void showUserBlockedDialogIfRequired(AppFragment fragment, ApiException exception) {
        if (exception != null && exception.isUserBlockedError()) {
            showUserBlockedDialog(fragment, false);
        }
    }

    /**
     * While the user is blocked the game is covered by a dialog that cannot be closed; it goes
     * once the block is lifted.
     */
    public void updateUserBlockedDialog(AppFragment fragment, boolean isUserBlocked) {
        if (isUserBlocked) {
            showUserBlockedDialog(fragment, true);
        } else {
            dismiss(fragment.getChildFragmentManager(), TAG_USER_BLOCKED);
        }
    }

    private void showUserBlockedDialog(AppFragment fragment, boolean sticky) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        if (fragmentManager.findFragmentByTag(TAG_USER_BLOCKED) != null) {
            return;
        }
        MessageFragment.Builder builder = new MessageFragment.Builder(fragment.requireContext())
                .message(R.string.error_user_blocked)
                .sticky(sticky)
                .requestCode(REQUEST_CODE_USER_BLOCKED);
        if (!sticky) {
            builder.positive(R.string.action_understood);
        }
        builder.build().show(fragmentManager, TAG_USER_BLOCKED);
    }

    private void showError(AppFragment fragment, @StringRes int titleId, @StringRes int messageId) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // One error at a time; a second failure while one is shown says nothing new.
        dismiss(fragmentManager, TAG_ERROR);
        MessageFragment.Builder builder = new MessageFragment.Builder(fragment.requireContext())
                .message(messageId)
                .positive(R.string.action_understood)
                .requestCode(REQUEST_CODE_ERROR);
        if (titleId != 0) {
            builder.title(titleId);
        }
        builder.build().show(fragmentManager, TAG_ERROR);
    }

    private void dismiss(FragmentManager fragmentManager, String tag) {
        Fragment dialog = fragmentManager.findFragmentByTag(tag);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }
}

/*
 * Holds the ids and sticky flag the message dialog displays and relays its close and positive
 * clicks to a single listener. The values are plain fields with no change notification, so
 * AppMessageFragment sets them all in onCreate before the binding reads them in onCreateView.
 */
package com.evrovia.dropkick.message;

import android.support.annotation.StringRes;
import android.support.annotation.UiThread;

import com.evrovia.dropkick.AppViewModel;

public class AppMessageFragmentModel extends AppViewModel {

    public interface Listener {
        void onCloseClick(AppMessageFragmentModel model);

        void onPositiveClick(AppMessageFragmentModel model);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private int titleId;

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(@StringRes int titleId) {
        this.titleId = titleId;
    }

    private int messageId;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(@StringRes int messageId) {
        this.messageId = messageId;
    }

    private int positiveId;

    public int getPositiveId() {
        return positiveId;
    }

    public void setPositiveId(@StringRes int positiveId) {
        this.positiveId = positiveId;
    }

    private boolean sticky;

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    /**
     * Both click handlers do nothing while no listener is set, so such clicks are dropped.
     */
    @UiThread
    public void onCloseClick() {
        if (listener != null) {
            listener.onCloseClick(this);
        }
    }

    @UiThread
    public void onPositiveClick() {
        if (listener != null) {
            listener.onPositiveClick(this);
        }
    }
}

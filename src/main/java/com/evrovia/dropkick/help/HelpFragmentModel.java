/*
 * Bindable state for the help dialog: resource ids, extra message ids, a closeable flag and a
 * request code, plus two click entry points passed to one listener. Each bindable setter stores
 * its value and calls notifyPropertyChanged with its BR id so bound views refresh; requestCode has
 * neither a @Bindable getter nor a notification.
 */
package com.evrovia.dropkick.help;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class HelpFragmentModel extends AppViewModel
{
    public interface Listener
    {
        void onCloseClick(HelpFragmentModel model);
        void onPositiveClick(HelpFragmentModel model);
    }

    /**
     * One listener at a time; setListener replaces the previous one, and null stops click
     * forwarding.
     */
    private Listener listener;

    private int titleId;
    private int subtitleId;
    private int headlineId;
    private int messageId;
    private int[] messageIds;
    private int positiveId;
    private boolean closeable;
    private int requestCode;

    public HelpFragmentModel()
    {

    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    @Bindable
    public int getTitleId()
    {
        return titleId;
    }

    public void setTitleId(int titleId)
    {
        this.titleId = titleId;
        notifyPropertyChanged(BR.titleId);
    }

    @Bindable
    public int getSubtitleId()
    {
        return subtitleId;
    }

    public void setSubtitleId(int subtitleId)
    {
        this.subtitleId = subtitleId;
        notifyPropertyChanged(BR.subtitleId);
    }

    @Bindable
    public int getHeadlineId()
    {
        return headlineId;
    }

    public void setHeadlineId(int headlineId)
    {
        this.headlineId = headlineId;
        notifyPropertyChanged(BR.headlineId);
    }

    @Bindable
    public int getMessageId()
    {
        return messageId;
    }

    public void setMessageId(int messageId)
    {
        this.messageId = messageId;
        notifyPropertyChanged(BR.messageId);
    }

    @Bindable
    public int[] getMessageIds()
    {
        return messageIds;
    }

    public void setMessageIds(int[] messageIds)
    {
        // The array is kept by reference, so later changes to the caller's array show up here
        // without a notification.
        this.messageIds = messageIds;
        notifyPropertyChanged(BR.messageIds);
    }

    @Bindable
    public int getPositiveId()
    {
        return positiveId;
    }

    public void setPositiveId(int positiveId)
    {
        this.positiveId = positiveId;
        notifyPropertyChanged(BR.positiveId);
    }

    @Bindable
    public boolean isCloseable()
    {
        return closeable;
    }

    public void setCloseable(boolean closeable)
    {
        this.closeable = closeable;
        notifyPropertyChanged(BR.closeable);
    }

    public int getRequestCode()
    {
        return requestCode;
    }

    public void setRequestCode(int requestCode)
    {
        this.requestCode = requestCode;
    }

    /**
     * Click entry points; each does nothing while no listener is set.
     */
    public void onCloseClick()
    {
        if(listener != null)
        {
            listener.onCloseClick(this);
        }
    }

    public void onPositiveClick()
    {
        if(listener != null)
        {
            listener.onPositiveClick(this);
        }
    }
}

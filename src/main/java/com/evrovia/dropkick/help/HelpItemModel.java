/*
 * Bindable state for one help row: a message string id and a padding dimension id, each setter
 * notifying its BR property so bound views update.
 */
package com.evrovia.dropkick.help;

import android.databinding.Bindable;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;

public class HelpItemModel extends AppViewModel
{
    private int messageId;
    private @DimenRes int itemPaddingId;

    public HelpItemModel()
    {
        // Padding defaults to spacing_25dp; messageId stays 0 until setMessageId is called.
        itemPaddingId = R.dimen.spacing_25dp;
    }

    @Bindable
    public int getMessageId()
    {
        return messageId;
    }

    public void setMessageId(@StringRes int messageId)
    {
        this.messageId = messageId;
        notifyPropertyChanged(BR.messageId);
    }

    @Bindable
    public @DimenRes int getItemPaddingId()
    {
        return itemPaddingId;
    }

    public void setItemPaddingId(@DimenRes int itemPaddingId)
    {
        this.itemPaddingId = itemPaddingId;
        notifyPropertyChanged(BR.itemPaddingId);
    }
}

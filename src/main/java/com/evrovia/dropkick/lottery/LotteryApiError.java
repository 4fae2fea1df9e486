/*
 * Lists error kinds for lottery calls, each mapped to a string resource. PARAM is used for any
 * non-zero server code and shows the general error text.
 */
package com.evrovia.dropkick.lottery;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.rest.ApiError;

public enum LotteryApiError implements ApiError {

    PARAM(R.string.error_general);

    @StringRes
    public final int messageId;

    LotteryApiError(@StringRes int messageId) {
        this.messageId = messageId;
    }

    @Override
    public int getMessageId() {
        return messageId;
    }
}

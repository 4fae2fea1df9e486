/*
 * Form errors for the newsletter screen, each carrying the string resource of its message;
 * NewsletterValidator reports EMAIL for a rejected address.
 */
package com.evrovia.dropkick.newsletter;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.rest.ApiError;

public enum NewsletterApiError implements ApiError {

    EMAIL(R.string.error_email),

    TERMS(R.string.error_terms);

    @StringRes
    public final int messageId;

    NewsletterApiError(@StringRes int messageId) {
        this.messageId = messageId;
    }

    @Override
    public int getMessageId() {
        return messageId;
    }
}

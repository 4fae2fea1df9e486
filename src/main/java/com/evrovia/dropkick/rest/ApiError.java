/*
 * Contract for any error that can name a user-facing string resource.
 */
package com.evrovia.dropkick.rest;

import android.support.annotation.StringRes;

public interface ApiError {

    @StringRes
    int getMessageId();
}

/*
 * Checks the user's input before a prize is redeemed. isPreValid gives a quick yes or no, while
 * validate returns the API errors to report. Both ask for input only when the prize type requires
 * an email, and a prize whose type is unknown requires nothing.
 */
package com.evrovia.dropkick.prize;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.support.helper.Validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrizeValidator {
    @NonNull
    private final Validator validator;
    private final LocaleManager manager;

    public PrizeValidator(@NonNull Validator validator, LocaleManager manager) {
        this.validator = validator;
        this.manager = manager;
    }

    public boolean isPreValid(@Nullable Prize prize, @Nullable String email, @Nullable String message) {
        if (prize == null) {
            return false;
        }

        PrizeType type = prize.getPrizeType();
        boolean isEmailRequired = type != null && type.isEmailRequired;
        // For a LOTTERY prize with the email "a@b" and an empty message, the result is false only
        // when the app locale requires lottery text. For a BARCODE prize, the result is true
        // whatever is typed.
        return (!isEmailRequired || (isEmailValid(email) && isCommentValid(message)));
    }

    @NonNull
    public List<ApiError> validate(@Nullable Prize prize, @Nullable String email) {
        if (prize == null) {
            // A null prize yields no errors here, even though isPreValid reports the same null
            // prize as invalid.
            return Collections.emptyList();
        }

        PrizeType type = prize.getPrizeType();
        boolean isEmailRequired = type != null && type.isEmailRequired;
        List<ApiError> errors = new ArrayList<>();

        if (isEmailRequired && !validator.isEmailValid(email)) {
            errors.add(DropkickApiError.EMAIL_INVALID);
        }

        return errors;
    }

    /**
     * This only checks that an email was entered; validate uses the injected Validator instead.
     */
    private boolean isEmailValid(@Nullable String email) {
        return email != null && !email.isEmpty();
    }

    private boolean isCommentValid(@Nullable String comment) {
        return !this.manager.getAppLocale().isLotteryTextRequired || (comment != null && !comment.isEmpty());
    }
}

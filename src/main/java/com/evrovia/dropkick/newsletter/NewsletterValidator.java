/*
 * Turns the shared email check into the error list the newsletter form expects.
 */
package com.evrovia.dropkick.newsletter;

import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.support.helper.Validator;

import java.util.ArrayList;
import java.util.List;

public class NewsletterValidator {

    private final Validator validator;

    public NewsletterValidator(Validator validator) {
        this.validator = validator;
    }

    /**
     * Returns a new list on each call: empty for an accepted address, otherwise exactly [EMAIL].
     */
    public List<ApiError> validate(String email) {
        List<ApiError> errors = new ArrayList<>();
        if (!validator.isEmailValid(email)) {
            errors.add(NewsletterApiError.EMAIL);
        }
        return errors;
    }
}

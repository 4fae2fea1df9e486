package com.evrovia.support.helper;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Checks of user input. A null input counts as empty.
 */
public class Validator {

    public boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * An empty input passes only when it is optional; otherwise its length must lie between min
     * and max, both included.
     */
    public boolean isLengthValid(String input, int min, int max, boolean isOptional) {
        if (input == null || input.isEmpty()) {
            return isOptional;
        }
        int length = input.length();
        return length >= min && length <= max;
    }

    /**
     * The whole input must match the pattern.
     */
    public boolean isValid(Pattern pattern, String input) {
        return pattern.matcher(input == null ? "" : input).matches();
    }
}

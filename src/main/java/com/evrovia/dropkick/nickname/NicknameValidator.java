/*
 * Checks the nickname form locally and collects every problem instead of stopping at the first
 * one. The shared Validator applies the length bounds and the character pattern. The nickname is
 * checked as non-optional, and the referral code is checked as optional against the same 4 to 15
 * length and character rules. An unchecked terms box adds the newsletter TERMS error.
 */
package com.evrovia.dropkick.nickname;

import com.evrovia.dropkick.newsletter.NewsletterApiError;
import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.support.helper.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class NicknameValidator {

	//region Constants
	private static final int NICKNAME_MIN_LENGTH = 4;
	private static final int NICKNAME_MAX_LENGTH = 15;
	/**
	 * The pattern allows ASCII letters, digits, dot and hyphen. The trailing * also accepts an
	 * empty string, which leaves empty input to the length check.
	 */
	private static final Pattern NICKNAME_PATTERN = Pattern.compile("[a-zA-Z0-9\\.\\-]*");
	//endregion

	//region Variables
	private final Validator validator;
	//endregion

	//region Initialization
	public NicknameValidator(Validator validator) {
		this.validator = validator;
	}
	//endregion

	//region Validation
	public List<ApiError> validate(String nickname, String referalCode, boolean termsChecked) {
		// For example, nickname "abc" with terms unchecked gives NICKNAME_LENGTH, because 3 is
		// below the minimum of 4, and also TERMS; both go into one list.
		List<ApiError> errors = new ArrayList<>();
		if (!isLengthValid(nickname, false)) {
			errors.add(DropkickApiError.NICKNAME_LENGTH);
		}
		if (!isSymbolValid(nickname)) {
			errors.add(DropkickApiError.NICKNAME_SYMBOL);
		}
		// A referral code that fails either the length or the character check produces one
		// combined REFERAL_CODE_INVALID entry.
		if (!isLengthValid(referalCode, true) || !isSymbolValid(referalCode)) {
			errors.add(DropkickApiError.REFERAL_CODE_INVALID);
		}
		if (!termsChecked) {
			errors.add(NewsletterApiError.TERMS);
		}
		return errors;
	}


	/**
	 * Despite the parameter name, this also checks the referral code, which uses the same nickname
	 * length constants.
	 */
	private boolean isLengthValid(String nickname, boolean isOptional) {
		return validator.isLengthValid(nickname, NICKNAME_MIN_LENGTH, NICKNAME_MAX_LENGTH, isOptional);
	}

	private boolean isSymbolValid(String nickname) {
		return validator.isValid(NICKNAME_PATTERN, nickname);
	}
	//endregion

}

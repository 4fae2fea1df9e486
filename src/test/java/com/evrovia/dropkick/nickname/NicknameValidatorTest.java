/*
 * Checks NicknameValidator.validate(nickname, referral code, terms accepted), which returns one
 * list mixing DropkickApiError and NewsletterApiError values. Each case pins which errors appear
 * and in what order: a length error for an empty or 16-letter nickname, and a symbol error for a
 * space and '!'. A short referral code together with unchecked terms gives both errors, with the
 * referral code error first.
 */
package com.evrovia.dropkick.nickname;

import android.app.Application;

import com.evrovia.dropkick.newsletter.NewsletterApiError;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.support.helper.Validator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NicknameValidatorTest {

    private final NicknameValidator validator = new NicknameValidator(new Validator());

    @Test
    public void acceptsGoodNicknameWithoutReferralCode() {
        // An empty referral code raises no error, while "ab" below does. Dots, digits and hyphens
        // all pass the symbol check.
        assertEquals(Collections.emptyList(), validator.validate("Kicker.9-x", "", true));
    }

    @Test
    public void rejectsEmptyNickname() {
        // A null referral code is accepted by the call, and only the length error comes back.
        assertEquals(Collections.singletonList(DropkickApiError.NICKNAME_LENGTH),
                validator.validate("", null, true));
    }

    @Test
    public void rejectsTooLongNickname() {
        // Sixteen letters is over the limit, while the ten-character "Kicker.9-x" above passes.
        assertEquals(Collections.singletonList(DropkickApiError.NICKNAME_LENGTH),
                validator.validate("abcdefghijklmnop", "", true));
    }

    @Test
    public void rejectsMalformedNickname() {
        assertEquals(Collections.singletonList(DropkickApiError.NICKNAME_SYMBOL),
                validator.validate("kick er!", "", true));
    }

    @Test
    public void rejectsMalformedReferralCodeAndUncheckedTerms() {
        assertEquals(Arrays.asList(DropkickApiError.REFERAL_CODE_INVALID, NewsletterApiError.TERMS),
                validator.validate("Kicker", "ab", false));
    }
}

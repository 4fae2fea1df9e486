/*
 * Checks that NewsletterValidator, built over a plain Validator, turns an email string into a list
 * of NewsletterApiError values. A well-formed address gives an empty list, and an empty, overlong
 * or malformed one gives exactly one EMAIL entry.
 */
package com.evrovia.dropkick.newsletter;

import android.app.Application;

import com.evrovia.support.helper.Validator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsletterValidatorTest {

    private final NewsletterValidator validator = new NewsletterValidator(new Validator());

    @Test
    public void acceptsWellFormedEmail() {
        assertEquals(Collections.emptyList(), validator.validate("fan@example.org"));
    }

    @Test
    public void rejectsEmptyEmail() {
        assertEquals(Collections.singletonList(NewsletterApiError.EMAIL), validator.validate(""));
    }

    @Test
    public void rejectsTooLongEmail() {
        // The loop appends "fan" until the length passes 256, stopping at 258 characters. With
        // "@example.org" (12 characters) added, the address is 270 characters long.
        StringBuilder name = new StringBuilder();
        while (name.length() <= 256) name.append("fan");
        assertEquals(Collections.singletonList(NewsletterApiError.EMAIL), validator.validate(name + "@example.org"));
    }

    @Test
    public void rejectsMalformedEmail() {
        assertEquals(Collections.singletonList(NewsletterApiError.EMAIL), validator.validate("fan@@example"));
    }
}

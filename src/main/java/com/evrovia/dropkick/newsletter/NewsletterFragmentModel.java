/*
 * Form state for the newsletter screen: the opt-in checkbox and the email, both bindable, plus
 * validation errors held by FormFragmentModel. onStartClick decides the flow. An unchecked box
 * skips. A checked box validates the email and then either asks the listener to subscribe or
 * stores the errors for the layout to show. Only the email is written to and read from the saved
 * state bundle.
 */
package com.evrovia.dropkick.newsletter;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.dropkick.viewmodel.FormFragmentModel;

import java.util.List;

public class NewsletterFragmentModel extends FormFragmentModel {

    public interface Listener {
        void onStartClick(NewsletterFragmentModel model);

        void onValidate(NewsletterFragmentModel model);

        void onSkip(NewsletterFragmentModel model);
    }

    private final NewsletterValidator validator;
    private final Analyzer analyzer;
    private Listener listener;

    public NewsletterFragmentModel(NewsletterValidator validator, Analyzer analyzer) {
        this.validator = validator;
        this.analyzer = analyzer;
    }

    private static final String EMAIL = "EMAIL";

    @CallSuper
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Assigns the field directly, so no binding notification and no clear() run here;
        // getString yields null when the key is absent.
        email = savedInstanceState.getString(EMAIL);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EMAIL, email);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private boolean isNewsletterChecked;

    @Bindable
    public boolean isNewsletterChecked() {
        return isNewsletterChecked;
    }

    public void setNewsletterChecked(boolean newsletterChecked) {
        this.isNewsletterChecked = newsletterChecked;
        // data binding id of "newsletterChecked"
        notifyPropertyChanged(BR.newsletterChecked);
        super.clear();
    }

    private String email;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // data binding id of "email"
        notifyPropertyChanged(BR.email);
        super.clear();
    }

    /**
     * Depending on "errors" makes data binding re-evaluate this getter whenever the errors
     * property is notified, so the field's error state follows the base class's error list.
     */
    @Bindable({"errors"})
    public boolean isEmailError() {
        return super.errors.contains(NewsletterApiError.EMAIL);
    }

    @UiThread
    public void track() {
        analyzer.send(Screen.NEWSLETTER);
    }

    @UiThread
    public void onNewsletterCheckClick() {
        setNewsletterChecked(!isNewsletterChecked());
    }

    @UiThread
    public void onStartClick() {
        // The listener's onStartClick runs first on every tap, before any branch, so the fragment
        // hides the keyboard even when validation then fails.
        if (listener != null) {
            listener.onStartClick(this);
        }
        if (isNewsletterChecked()) {
            // Example: if isEmailValid rejects the address, the list is [EMAIL] and goes to
            // setErrors. An accepted address gives an empty list and the listener's onValidate.
            List<ApiError> errors = validator.validate(email);
            if (errors.isEmpty()) {
                if (listener != null) {
                    listener.onValidate(this);
                }
            } else {
                super.setErrors(errors);
            }
        } else {
            if (listener != null) {
                listener.onSkip(this);
            }
        }
    }
}

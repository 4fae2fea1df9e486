/*
 * Form state for the prize screen: the prize, the user, the email and the comment, plus the errors
 * kept by FormFragmentModel. The derived @Bindable getters decide what the layout shows: the
 * register prompt, the form, the email and comment fields, and whether buying is enabled. Clicks
 * go to one Listener. On a buy click the model first notifies the listener, then validates, then
 * either asks the listener to confirm or stores the errors.
 */
package com.evrovia.dropkick.prize;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.helper.NumberFormatter;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.redeemable.RedeemableProvider;
import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.dropkick.viewmodel.FormFragmentModel;

import java.util.List;

public class PrizeFragmentModel extends FormFragmentModel {
    private final NumberFormatter formatter;
    private final PrizeValidator validator;
    private final RedeemableProvider provider;
    private final Analyzer analyzer;
    private final LocaleManager manager;

    private Prize prize;
    private User user;
    private String email;
    private String comment;

    private Listener listener;

    public PrizeFragmentModel(NumberFormatter formatter, PrizeValidator validator, RedeemableProvider provider, Analyzer analyzer, LocaleManager manager) {
        this.formatter = formatter;
        this.validator = validator;
        this.provider = provider;
        this.analyzer = analyzer;
        this.manager = manager;
    }

    /**
     * Only the email is kept across recreation; the fragment supplies the prize and user again,
     * and the comment is not saved.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        email = savedInstanceState.getString("EMAIL");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("EMAIL", email);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public Prize getPrize() {
        return prize;
    }

    public void setPrize(Prize prize) {
        this.prize = prize;
        notifyPropertyChanged(BR.prize);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
        // Every email edit also calls the base model's clear, which comment edits do not.
        clear();
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    /**
     * Requires a prize; its points are formatted by the NumberFormatter and inserted into
     * label_points.
     */
    public String getPoints(Context context) {
        return context.getString(R.string.label_points, formatter.getFormattedNumber(prize.getPoints()));
    }

    public String getDate(Context context) {
        return provider.getDate(context, prize);
    }

    public String getCountry(Context context) {
        return provider.getCountry(context, prize);
    }

    /**
     * Two known keys map to localized strings. For example, "prize.info.lottery" returns the
     * prize_info_lottery text. Any other value, including null, is returned unchanged.
     */
    public String getDescription(Context context) {
        String description = prize.getDescription();
        if ("prize.info.print".equals(description)) {
            return context.getString(R.string.prize_info_print);
        } else if ("prize.info.lottery".equals(description)) {
            return context.getString(R.string.prize_info_lottery);
        } else {
            return description;
        }
    }

    /**
     * Refreshed when the errors property changes; it is true only when the stored errors contain
     * EMAIL_INVALID.
     */
    @Bindable("errors")
    public boolean isEmailError() {
        return errors.contains(DropkickApiError.EMAIL_INVALID);
    }

    /**
     * A null user counts as unregistered, which shows the register prompt and hides the form.
     */
    @Bindable("user")
    public boolean isRegistered() {
        return user != null && user.isRegistered();
    }

    @Bindable("user")
    public boolean isFormVisible() {
        return isRegistered();
    }

    /**
     * Re-evaluated when any of the four listed properties changes. This is only the validator's
     * pre-check; the full validate runs on a buy click.
     */
    @Bindable({"user", "prize", "email", "comment"})
    public boolean isBuyEnabled() {
        return isRegistered() && validator.isPreValid(prize, email, comment);
    }

    @Bindable({"user", "prize"})
    public boolean isEmailVisible() {
        // Requires a prize; a prize whose type is null never shows the email field.
        PrizeType type = prize.getPrizeType();

        return isRegistered() && type != null && type.isEmailRequired;
    }

    @Bindable({"user", "prize"})
    public boolean isCommentVisible() {
        PrizeType type = prize.getPrizeType();

        // The comment shows only for a registered user, a LOTTERY prize and an app locale whose
        // isLotteryTextRequired is set.
        return isRegistered() && PrizeType.LOTTERY.equals(type) && manager.getAppLocale().isLotteryTextRequired;
    }

    @Bindable("user")
    public boolean isRegisterVisible() {
        return !isRegistered();
    }

    public void track() {
        analyzer.send(Screen.PRIZE);
    }

    public void onCloseClick() {
        if (listener != null) {
            listener.onCloseClick(this);
        }
    }

    /**
     * The listener is told first, so the keyboard hides even if validation fails. Only the prize
     * and email are validated; the comment is not. An empty list leads to onValidate. Otherwise
     * setErrors stores the errors, so a list containing EMAIL_INVALID makes isEmailError true.
     */
    public void onBuyClick() {
        if (listener != null) {
            listener.onBuyClick(this);
        }
        List<ApiError> errors = validator.validate(prize, email);
        if (errors.isEmpty()) {
            if (listener != null) {
                listener.onValidate(this);
            }
        } else {
            setErrors(errors);
        }
    }

    public void onRegisterClick() {
        if (listener != null) {
            listener.onRegisterClick(this);
        }
    }

    public interface Listener {
        void onCloseClick(PrizeFragmentModel model);

        void onBuyClick(PrizeFragmentModel model);

        void onValidate(PrizeFragmentModel model);

        void onRegisterClick(PrizeFragmentModel model);
    }
}

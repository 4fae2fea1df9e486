/*
 * Data-binding view model for the nickname form. It holds the nickname, referral code and terms
 * flag, derives per-field error flags from the inherited errors list, and turns view events into
 * Listener calls. Each setter notifies its bound property and then calls the inherited clear(). A
 * positive click first informs the listener and then runs NicknameValidator. If the error list is
 * empty, onValidate is called; otherwise setErrors stores the list for the error getters. The
 * three field values are kept across recreation through the state bundle.
 */
package com.evrovia.dropkick.nickname;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.help.HelpFragment;
import com.evrovia.dropkick.invite.InviteProvider;
import com.evrovia.dropkick.newsletter.NewsletterApiError;
import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.dropkick.viewmodel.FormFragmentModel;
import com.evrovia.dropkick.web.WebType;

import java.util.List;

public class NicknameFragmentModel extends FormFragmentModel {

	//region Variables
	private final Analyzer analyzer;
	/**
	 * Supplies the help dialog shown for the referral code.
	 */
	private final InviteProvider provider;
	private final NicknameValidator validator;
	private Listener listener;
	private String nickname;
	private String referalCode;
	private boolean isTermsChecked;
	//endregion

	//region Injection
	public NicknameFragmentModel(NicknameValidator validator, InviteProvider provider, Analyzer analyzer) {
		this.validator = validator;
		this.provider = provider;
		this.analyzer = analyzer;
	}
	//endregion

	//region Instance state
	@Override
	public void onRestoreInstanceState(@NonNull Bundle state) {
		super.onRestoreInstanceState(state);
		// These keys must match those written in onSaveInstanceState. A missing key restores null
		// for the strings and false for the terms flag.
		nickname = state.getString("NICKNAME");
		referalCode = state.getString("REFERAL_CODE");
		isTermsChecked = state.getBoolean("IS_TERMS_CHECKED");
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle state) {
		super.onSaveInstanceState(state);
		state.putString("NICKNAME", nickname);
		state.putString("REFERAL_CODE", referalCode);
		state.putBoolean("IS_TERMS_CHECKED",isTermsChecked);
	}
	//endregion

	//region Listener
	public void setListener(Listener listener) {
		this.listener = listener;
	}
	//endregion

	//region Getters and setters
	@Bindable
	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
		notifyPropertyChanged(BR.nickname);
		clear();
	}

	@Bindable
	public String getReferalCode() {
		return referalCode;
	}

	public void setReferalCode(String referalCode) {
		this.referalCode = referalCode;
		notifyPropertyChanged(BR.referalCode);
		clear();
	}

	@Bindable
	public boolean isTermsChecked() {
		return isTermsChecked;
	}

	public void setTermsChecked(boolean termsChecked) {
		isTermsChecked = termsChecked;
		notifyPropertyChanged(BR.termsChecked);
		clear();
	}

	/**
	 * Naming "errors" as the dependency makes binding re-read this flag whenever the errors
	 * property is notified.
	 */
	@Bindable("errors")
	public boolean isNicknameError() {
		// NicknameValidator itself adds only NICKNAME_LENGTH and NICKNAME_SYMBOL, but
		// NICKNAME_INVALID also marks the field.
		return errors.contains(DropkickApiError.NICKNAME_INVALID) || errors.contains(DropkickApiError.NICKNAME_LENGTH) || errors.contains(DropkickApiError.NICKNAME_SYMBOL);
	}

	@Bindable("errors")
	public boolean isReferalCodeError() {
		return errors.contains(DropkickApiError.REFERAL_CODE_INVALID);
	}

	@Bindable("errors")
	public boolean isTermsError() {
		return errors.contains(NewsletterApiError.TERMS);
	}

	/**
	 * This is a quick enablement check that ignores length, symbols and the referral code. For
	 * example, nickname "ab" with terms checked gives true, while the validator would still report
	 * NICKNAME_LENGTH.
	 */
	@Bindable({"nickname", "termsChecked"})
	public boolean isValidated() {
		return nickname != null && !nickname.isEmpty() && isTermsChecked();
	}
	//endregion

	//region Inner
	public HelpFragment getHelpFragment() {
		return provider.getHelpFragment(true);
	}
	//endregion

	//region Analytics
	public void track() {
		analyzer.send(Screen.NICKNAME);
	}

	public void trackHelp() {
		// Opening the referral help is reported as the INVITE screen.
		analyzer.send(Screen.INVITE);
	}
	//endregion

	//region Events
	public void onReferalCodeHelpClick() {
		if (listener != null) {
			listener.onReferalCodeHelpClick(this);
		}
	}

	public void onTermsCheckClick() {
		// The toggle goes through the setter, so the property notification and clear() also run on
		// a checkbox tap.
		setTermsChecked(!isTermsChecked());
	}

	public void onTermsClick() {
		if (listener != null) {
			listener.onWebClick(this, WebType.TERMS);
		}
	}

	public void onPrivacyClick() {
		if (listener != null) {
			listener.onWebClick(this, WebType.PRIVACY);
		}
	}

	public void onNegativeClick() {
		if (listener != null) {
			listener.onNegativeClick(this);
		}
	}

	/**
	 * The listener hears about the click before validation. Without a listener, validation still
	 * runs and errors are still set, but onValidate never fires.
	 */
	public void onPositiveClick() {
		if (listener != null) {
			listener.onPositiveClick(this);
		}

		List<ApiError> errors = validator.validate(nickname, referalCode, isTermsChecked);
		if (errors.isEmpty()) {
			if (listener != null) {
				listener.onValidate(this);
			}
		}
		else {
			// Only a failed validation replaces the errors. An empty result leaves them untouched
			// and hands control to onValidate.
			setErrors(errors);
		}
	}
	//endregion

	//region Interface
	public interface Listener {

		void onReferalCodeHelpClick(NicknameFragmentModel model);

		void onWebClick(NicknameFragmentModel model, WebType type);

		void onNegativeClick(NicknameFragmentModel model);

		void onPositiveClick(NicknameFragmentModel model);

		void onValidate(NicknameFragmentModel model);

	}
	//endregion

}

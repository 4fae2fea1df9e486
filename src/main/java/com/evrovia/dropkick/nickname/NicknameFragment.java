/*
 * Fragment screen where the user enters a nickname and an optional referral code, accepts the
 * terms, and then registers or skips. Clicks on the bound NicknameFragmentModel come back to this
 * fragment through the model's Listener callbacks. A positive click hides the keyboard. Once
 * validation passes, onValidate starts a NicknameRegistrationTask behind a progress dialog, or
 * shows a network error when offline. The task's sticky ResultEvent reaches this fragment on the
 * main thread while it is registered between onStart and onStop. It then goes to the parent's
 * Listener on success, or to manager.handle on failure.
 */
package com.evrovia.dropkick.nickname;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.NicknameFragmentBinding;
import com.evrovia.dropkick.help.HelpFragment;
import com.evrovia.dropkick.web.WebActivity;
import com.evrovia.dropkick.web.WebType;
import com.evrovia.support.helper.InputMethodHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NicknameFragment extends AppFragment<NicknameFragmentBinding, NicknameFragmentModel> implements NicknameFragmentModel.Listener, View.OnFocusChangeListener {

	//region Constants
	public static final String TAG = "NicknameFragment";
	//endregion

	//region Variables
	private Listener listener;
	private InputMethodHelper helper;
	//endregion

	//region New instance
	public static NicknameFragment newInstance() {
		// The empty arguments bundle keeps getArguments() non-null even though this screen takes
		// no parameters.
		NicknameFragment fragment = new NicknameFragment();
		fragment.setArguments(Bundle.EMPTY);
		return fragment;
	}
	//endregion

	//region Initialization
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Whatever getParent returns must implement Listener, or this cast throws
		// ClassCastException during attach.
		this.listener = (Listener) getParent(context);
		this.helper = application.getInputMethodHelper();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The model comes from the application instead of being built here. The fragment registers
		// itself as its listener so that the model's click events reach the callbacks below.
		this.model = application.getNicknameFragmentModel();
		model.setListener(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = NicknameFragmentBinding.inflate(inflater, container, false);
		binding.setModel(model);
		// Both text fields route focus changes to onFocusChange, which hands them to the model
		// along with the view that changed.
		binding.nicknameEditText.setOnFocusChangeListener(this);
		binding.referalCodeEditText.setOnFocusChangeListener(this);

		// This runs on every view inflation, so the NICKNAME screen is reported again whenever the
		// view is recreated.
		model.track();

		return binding.getRoot();
	}
	//endregion

	//region Event bus
	@Override
	public void onStart() {
		super.onStart();
		// The subscriber is sticky, so a result posted while the fragment was stopped is still
		// delivered here as soon as it registers again.
		bus.register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		bus.unregister(this);
	}
	//endregion

	//region Listener
	@Override
	public void onReferalCodeHelpClick(NicknameFragmentModel model) {
		model.getHelpFragment().show(getChildFragmentManager(), HelpFragment.TAG);

		model.trackHelp();
	}

	@Override
	public void onWebClick(NicknameFragmentModel model, WebType type) {
		startActivity(WebActivity.newIntent(getContext(), type));
	}

	@Override
	public void onNegativeClick(NicknameFragmentModel model) {
		listener.onSkipClick(this);
	}

	@Override
	public void onPositiveClick(NicknameFragmentModel model) {
		// This only hides the keyboard; the model calls it before validating, and registration
		// starts later through onValidate.
		helper.hide(this, binding.contentLayout);
	}

	@Override
	public void onValidate(NicknameFragmentModel model) {
		// With no network, no task is created and only the error dialog appears.
		if (networker.isNetworkAvailable()) {
			NicknameRegistrationTask task = application.getNicknameRegistrationTask(model.getNickname(), model.getReferalCode());
			manager.showProgressDialog(this, task);
		}
		else {
			manager.showNetworkErrorDialog(this);
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		model.handleFocusChange(view, hasFocus);
	}
	//endregion

	//region Task result handling
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onNicknameRegister(NicknameRegistrationTask.ResultEvent event) {
		// The progress dialog is dismissed for both outcomes. Success means only that no exception
		// was set, so event.user can be null when the registrar got a null response.
		manager.dismissProgressDialog(this, event);
		if (event.isSuccess()) {
			listener.onRegister(this, event.user);
		}
		else {
			manager.handle(this, model, event.exception);
		}
	}
	//endregion

	//region Interface
	public interface Listener {

		void onSkipClick(NicknameFragment fragment);

		void onRegister(NicknameFragment fragment, User user);

	}
	//endregion

}

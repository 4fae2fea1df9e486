/*
 * AsyncTask that runs NicknameRegistrar.register off the main thread and reports the outcome as a
 * sticky EventBus event. doInBackground wraps either the returned user or the caught ApiException
 * in a ResultEvent, so the event carries both outcomes. onPostExecute runs on the main thread and
 * posts the event sticky. A subscriber that registers afterwards, such as NicknameFragment in
 * onStart, therefore still receives the latest result.
 */
package com.evrovia.dropkick.nickname;

import android.os.AsyncTask;

import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.rest.ApiException;

import org.greenrobot.eventbus.EventBus;

public class NicknameRegistrationTask extends AsyncTask<Object, Object, NicknameRegistrationTask.ResultEvent> {

	//region Variables
	private final NicknameRegistrar registrar;
	private final EventBus bus;
	private final String nickname;
	private final String referalCode;
	//endregion

	//region Initialization
	public NicknameRegistrationTask(NicknameRegistrar registrar, EventBus bus, String nickname, String referalCode) {
		this.registrar = registrar;
		this.bus = bus;
		this.nickname = nickname;
		this.referalCode = referalCode;
	}

	@Override
	protected ResultEvent doInBackground(Object... params) {
		try {
			User user = registrar.register(nickname, referalCode);
			return new ResultEvent(user, null);
		}
		catch (ApiException e) {
			return new ResultEvent(null, e);
		}
	}

	@Override
	protected void onPostExecute(ResultEvent result) {
		// EventBus keeps one sticky event per class, so this replaces any earlier ResultEvent that
		// is still held.
		bus.postSticky(result);
	}
	//endregion

	//region Event
	public static class ResultEvent {

		public final User user;
		public final ApiException exception;

		public ResultEvent(User user, ApiException exception) {
			this.user = user;
			this.exception = exception;
		}

		/**
		 * The result depends only on the exception. A ResultEvent with a null user and no
		 * exception still counts as a success.
		 */
		public boolean isSuccess() {
			return exception == null;
		}

	}
	//endregion

}

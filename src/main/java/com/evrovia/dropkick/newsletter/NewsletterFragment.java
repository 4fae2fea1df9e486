/*
 * Screen that asks for an email and a newsletter opt-in, driven by NewsletterFragmentModel through
 * its Listener callbacks. When the box is checked and the email validates, it starts a
 * NewsletterSubscribeTask behind a progress dialog. The task's sticky ResultEvent comes back on
 * the event bus while the fragment is started. Success and skipping both end in the host's
 * onFinish; a failure goes to manager.handle together with the model.
 */
package com.evrovia.dropkick.newsletter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.databinding.NewsletterFragmentBinding;
import com.evrovia.support.helper.InputMethodHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsletterFragment extends AppFragment<NewsletterFragmentBinding, NewsletterFragmentModel>
        implements NewsletterFragmentModel.Listener, View.OnFocusChangeListener {

    public static final String TAG = NewsletterFragment.class.getSimpleName();

    public interface Listener {
        void onFinish(NewsletterFragment fragment);
    }

    private Listener listener;

    private InputMethodHelper helper;

    public static NewsletterFragment newInstance() {
        NewsletterFragment fragment = new NewsletterFragment();
        fragment.setArguments(Bundle.EMPTY);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: the host must implement Listener or attaching throws ClassCastException,
        // unlike the optional listener in AppMessageFragment.
        listener = (Listener) getParent(context);
        helper = application.getInputMethodHelper();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = application.getNewsletterFragmentModel();
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NewsletterFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        binding.emailEditText.setOnFocusChangeListener(this);
        // Tracking runs each time the view is created, so a view rebuilt after returning from the
        // back stack counts the screen again.
        model.track();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the started
        // period. Because the subscriber is sticky, a result posted while stopped is still
        // delivered on the next registration.
        bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
    }


    @Override
    public void onStartClick(NewsletterFragmentModel model) {
        helper.hide(this, binding.contentLayout);
    }

    @Override
    public void onValidate(NewsletterFragmentModel model) {
        // With no network no task is created and only the network error dialog is shown.
        if (networker.isNetworkAvailable()) {
            NewsletterSubscribeTask task = application.getNewsletterRegistrationTask(model.getEmail());
            manager.showProgressDialog(this, task);
        } else {
            manager.showNetworkErrorDialog(this);
        }
    }

    @Override
    public void onSkip(NewsletterFragmentModel model) {
        listener.onFinish(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        model.handleFocusChange(view, hasFocus);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewsletterSubscription(NewsletterSubscribeTask.ResultEvent event) {
        manager.dismissProgressDialog(this, event);
        // isSuccess is true when the task caught no ApiException.
        if (event.isSuccess()) {
            listener.onFinish(this);
        } else {
            manager.handle(this, model, event.exception);
        }
    }
}

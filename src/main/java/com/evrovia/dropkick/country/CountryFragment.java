/*
 * Shows the country list and handles its apply and back actions. The model, taken from the
 * application, supplies the adapter and bindable state; the fragment listens to it and reports
 * apply to its parent Listener. In first-run use, apply acts at once; otherwise a confirmation
 * dialog must return RESULT_OK first. Applying writes the selected locale, then calls the parent
 * after a short delay.
 */
package com.evrovia.dropkick.country;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.CountryFragmentBinding;
import com.evrovia.support.fragment.MessageFragment;

public class CountryFragment
        extends AppFragment<CountryFragmentBinding, CountryFragmentModel>
        implements CountryFragmentModel.Listener {

    public static final String TAG = "CountryFragment";
    public static final String KEY_IS_INITIAL = "IS_INITIAL";
    /**
     * Identifies the change-confirmation dialog in onDialogResult.
     */
    private static final int REQUEST_CODE_COUNTRY_CHANGE = 1;

    private Listener listener;

    public static CountryFragment newInstance(boolean initial) {
        CountryFragment fragment = new CountryFragment();
        Bundle args = new Bundle(1);
        args.putBoolean(KEY_IS_INITIAL, initial);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent returned by getParent must implement Listener, or this cast throws
        // ClassCastException at attach time.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so instances must come from
        // newInstance.
        boolean initial = requireArguments().getBoolean(KEY_IS_INITIAL);
        model = application.getCountryFragmentModel();
        model.setListener(this);
        model.setInitial(initial);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CountryFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(model.getAdapter());
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Turns off the default cross-fade on changed rows, so reselecting a country redraws rows
        // without that animation.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(itemAnimator);
        // Sends the COUNTRY screen event each time the view is created, including after
        // recreation.
        model.track();
        return binding.getRoot();
    }

    @Override
    public void onDialogResult(MessageFragment dialog, int requestCode, int resultCode) {
        super.onDialogResult(dialog, requestCode, resultCode);
        // Only the country-change dialog is handled here; other request codes reach only the
        // superclass.
        switch (requestCode) {
            case REQUEST_CODE_COUNTRY_CHANGE:
                onCountryChangeDialogResult(resultCode);
                break;
        }
    }

    private void onCountryChangeDialogResult(int resultCode) {
        // Any result other than RESULT_OK, such as cancel, leaves the locale unchanged.
        if (resultCode == Activity.RESULT_OK) {
            apply();
        }
    }

    @Override
    public void onBackClick(CountryFragmentModel model) {
        // onBackClickListener is inherited from AppFragment.
        onBackClickListener.onBackClick(this);
    }

    @Override
    public void onApplyClick(CountryFragmentModel model) {
        if (model.isInitial()) {
            apply();
        } else {
            new MessageFragment.Builder(requireContext())
                    .title(R.string.country_change_title)
                    .message(R.string.country_change_message)
                    .positive(R.string.action_understood)
                    .negative(R.string.action_cancel)
                    .requestCode(REQUEST_CODE_COUNTRY_CHANGE)
                    .build()
                    .show(getChildFragmentManager(), MessageFragment.TAG);
        }
    }

    /**
     * The locale is written first. The parent call is posted on the root view 100 ms later, runs
     * on the main thread, and for CountryActivity ends with the activity finishing.
     */
    private void apply() {
        model.setAppLocale();
        binding.getRoot()
                .postDelayed(() -> listener.onApplyClick(this), 100L);
    }

    public interface Listener {

        void onApplyClick(CountryFragment fragment);
    }
}

/*
 * Shows the options list in a RecyclerView and relays model events to its host: option clicks to
 * the parent found on attach, back clicks to onBackClickListener. The model comes from the
 * application object rather than being built here and is wired to this fragment in onCreate; the
 * view then binds that model and attaches the model's adapter.
 */
package com.evrovia.dropkick.option;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.databinding.OptionsFragmentBinding;

public class OptionsFragment
        extends    AppFragment<OptionsFragmentBinding, OptionsFragmentModel>
        implements OptionsFragmentModel.Listener {

    public static final String TAG = "OptionsFragment";

    public static OptionsFragment newInstance() {
        final OptionsFragment instance = new OptionsFragment();
        instance.setArguments(Bundle.EMPTY);
        return instance;
    }

    public interface Listener {
        void onClick(OptionsFragment fragment, Option option);
    }

    private Listener listener;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Whatever getParent returns must implement OptionsFragment.Listener, otherwise this cast
        // throws ClassCastException during attach.
        listener = (OptionsFragment.Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        model = application.getOptionsFragmentModel();
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = OptionsFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);

        // Adapter changes do not alter the list's own size, letting RecyclerView skip relayout.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(model.getAdapter());

        // Runs on every view creation, so returning from a back-stack replacement sends
        // Screen.OPTIONS again.
        model.track();
        return binding.getRoot();
    }

    @Override
    public void onBackClick(final OptionsFragmentModel model) {
        onBackClickListener.onBackClick(this);
    }

    @Override
    public void onClick(final OptionsFragmentModel model, final Option option) {
        listener.onClick(this, option);
    }
}

/*
 * Shows one WebType's content. The type arrives in the fragment arguments and goes to a
 * WebFragmentModel, which loads the HTML and logs the screen each time the view is created. Back
 * taps travel from the model to this fragment and on to the host's back listener.
 */
package com.evrovia.dropkick.web;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.databinding.WebFragmentBinding;

public class WebFragment extends AppFragment<WebFragmentBinding, WebFragmentModel> implements WebFragmentModel.Listener {

    public static WebFragment newInstance(WebType type) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments are set, so the fragment must be created
        // through newInstance.
        WebType type = (WebType) requireArguments().getSerializable("TYPE");

        model = application.getWebFragmentModel();
        model.setListener(this);
        model.setType(type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        // Runs on every view creation, including a return from the back stack. It calls the
        // provider directly rather than through WebLoader, and tracks the screen again each time.
        model.loadData(requireContext());
        model.track();
        return binding.getRoot();
    }

    @Override
    public void onBackClick(WebFragmentModel model) {
        onBackClickListener.onBackClick(this);
    }
}

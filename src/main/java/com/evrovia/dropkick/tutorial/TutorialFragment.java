/*
 * Displays a single tutorial page. newInstance puts the TutorialItem into the fragment arguments,
 * onCreate reads it back and hands it to a view model from the application, and onCreateView binds
 * that model to the inflated layout.
 */
package com.evrovia.dropkick.tutorial;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.databinding.TutorialFragmentBinding;

public class TutorialFragment extends AppFragment<TutorialFragmentBinding, TutorialFragmentModel> {

    private static final String KEY_ITEM = "ITEM";

    public static TutorialFragment newInstance(TutorialItem tutorialItem) {
        TutorialFragment fragment = new TutorialFragment();
        // The item goes into arguments rather than a field because the framework restores
        // arguments when it re-creates the fragment.
        Bundle b = new Bundle(1);
        b.putParcelable(KEY_ITEM, tutorialItem);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TutorialItem item = requireArguments().getParcelable(KEY_ITEM);
        model = application.getTutorialFragmentModel();
        model.setItem(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreate has already set the model and its item, so the binding receives the item when
        // it gets the model.
        this.binding = TutorialFragmentBinding.inflate(inflater, container, false);
        this.binding.setModel(model);
        return this.binding.getRoot();
    }
}

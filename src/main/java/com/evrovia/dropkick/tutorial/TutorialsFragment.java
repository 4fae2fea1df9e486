/*
 * Hosts the tutorial pager. The view model owns the page adapter and the item list. When the pager
 * selects a page, that page becomes the model's current item. The model sends continue and finish
 * clicks back here: continue advances the pager, and finish is passed up to the parent listener.
 */
package com.evrovia.dropkick.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.databinding.TutorialsFragmentBinding;

public class TutorialsFragment extends AppFragment<TutorialsFragmentBinding, TutorialsFragmentModel> implements TutorialsFragmentModel.Listener, AppFragment.OnBackClickListener, AppFragment.OnCloseClickListener, ViewPager.OnPageChangeListener {

    public static final String TAG = "TutorialsFragment";

    private Listener listener;

    public static TutorialsFragment newInstance() {
        TutorialsFragment fragment = new TutorialsFragment();
        Bundle b = new Bundle(1);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whatever getParent returns must implement Listener, or this cast throws
        // ClassCastException during attach.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager is passed so the page fragments created by the adapter are
        // nested inside this fragment.
        this.model = application.getTutorialsFragmentModel(getChildFragmentManager());
        this.model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = TutorialsFragmentBinding.inflate(inflater, container, false);
        this.binding.setModel(model);
        this.binding.pager.setAdapter(model.getAdapter());
        this.binding.indicator.setViewPager(binding.pager);
        this.binding.pager.addOnPageChangeListener(this);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onCreateView, so the pager of the destroyed view no longer
        // calls back into this fragment.
        this.binding.pager.removeOnPageChangeListener(this);
    }

    @Override
    public void onFinishClick(TutorialsFragmentModel model) {
        listener.onFinishClick(this);
    }

    @Override
    public void onContinueClick(TutorialsFragmentModel model) {
        // Moves one page forward. When the page changes, the pager calls onPageSelected, which
        // updates the model's current item.
        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing.
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes the model's list directly because the adapter was given that same
        // list.
        TutorialItem item = model.getItems().get(position);
        model.setCurrentItem(item);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing.
    }

    @Override
    public void onBackClick(AppFragment fragment) {
        // Do nothing.
    }

    @Override
    public void onCloseClick(AppFragment fragment) {
        // Do nothing.
    }

    public interface Listener {

        void onFinishClick(TutorialsFragment fragment);
    }
}

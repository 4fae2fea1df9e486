package com.evrovia.dropkick.leaderboard.progressbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.ProgressBarItemBinding;

public class ProgressBarItemHolder extends AppViewHolder<ProgressBarItemBinding, ProgressBarItemModel> {

    /**
     * Creates a holder for the given binding.
     *
     * @param binding {@link ProgressBarItemHolder} binding
     */
    public ProgressBarItemHolder(final ProgressBarItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The model comes from the application object rather than being created here.
        model = application.getProgressBarItemModel();
        // Attach the model once so that later setItem calls reach the layout through the binding.
        this.binding.setModel(model);
    }

    /**
     * Creates a new {@link ProgressBarItemHolder} instance.
     *
     * @param parent {@link ProgressBarItemHolder} parent view group
     * @return {@link ProgressBarItemHolder} instance
     */
    public static ProgressBarItemHolder newHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the view to the RecyclerView; the parent still supplies
        // layout params.
        final ProgressBarItemBinding binding = ProgressBarItemBinding.inflate(inflater, parent, false);
        return new ProgressBarItemHolder(binding);
    }

    /**
     * Populates the holder with data from an item
     *
     * @param item {@link ProgressBarItem} instance
     */
    public void bind(final ProgressBarItem item) {
        model.setItem(item);
        // Evaluate the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item.
        binding.executePendingBindings();
    }
}

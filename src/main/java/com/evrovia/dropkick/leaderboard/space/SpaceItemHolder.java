package com.evrovia.dropkick.leaderboard.space;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.SpaceItemBinding;

public class SpaceItemHolder extends AppViewHolder<SpaceItemBinding, SpaceItemModel> {

    /**
     * Creates a holder for the given binding.
     *
     * @param binding {@link SpaceItemHolder} binding
     */
    public SpaceItemHolder(final SpaceItemBinding binding) {
        super(binding.getRoot());
        // Both the binding and the model must be set before bind is called.
        this.binding = binding;
        // The model comes from the application object rather than being created here.
        model = application.getSpaceItemModel();
        this.binding.setModel(model);
    }

    /**
     * Creates a new {@link SpaceItemHolder} instance.
     *
     * @param parent {@link SpaceItemHolder} parent view group
     * @return {@link SpaceItemHolder} instance
     */
    public static SpaceItemHolder newHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the view to the RecyclerView; the parent still supplies
        // layout params.
        final SpaceItemBinding binding = SpaceItemBinding.inflate(inflater, parent, false);
        return new SpaceItemHolder(binding);
    }

    /**
     * Populates the holder with data from an item
     *
     * @param item {@link SpaceItem} instance
     */
    public void bind(final SpaceItem item) {
        model.setItem(item);
        // Evaluate the bindings now, so the recycled row takes the new height before layout.
        binding.executePendingBindings();
    }
}

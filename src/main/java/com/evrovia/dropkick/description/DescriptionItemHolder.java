/*
 * Shows a DescriptionItem in a list row. Each holder inflates its binding and attaches one
 * DescriptionItemModel for its whole lifetime. bind swaps the item inside that model instead of
 * building a new model.
 */
package com.evrovia.dropkick.description;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.DescriptionItemBinding;

public class DescriptionItemHolder extends AppViewHolder<DescriptionItemBinding, DescriptionItemModel> {

    public static DescriptionItemHolder newHolder(ViewGroup parent) {
        DescriptionItemBinding binding = DescriptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DescriptionItemHolder(binding);
    }

    public DescriptionItemHolder(DescriptionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        model = new DescriptionItemModel();
        binding.setModel(model);
    }

    public void bind(DescriptionItem item) {
        model.setItem(item);
        // Applying the binding right away, instead of on the next frame, keeps a reused row from
        // briefly showing its previous item.
        binding.executePendingBindings();
    }
}

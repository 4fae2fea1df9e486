/*
 * Builds a view holder around an inflated copy item layout with its own CopyItemModel. bind swaps
 * the item in that model and flushes the binding at once.
 */
package com.evrovia.dropkick.item.copy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.CopyItemBinding;

/**
 * Displays a copy item.
 */
public class CopyItemHolder extends AppViewHolder<CopyItemBinding, CopyItemModel> {

    public static CopyItemHolder newHolder(ViewGroup parent) {
        // The layout is inflated without attaching it; the parent is used only for layout params.
        CopyItemBinding binding = CopyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CopyItemHolder(binding);
    }

    public CopyItemHolder(CopyItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.model = new CopyItemModel();
        binding.setModel(model);
    }

    public void bind(CopyItem item) {
        model.setItem(item);
        // executePendingBindings applies the new item right away instead of on the next frame, so
        // a reused row does not briefly show the previous text.
        binding.executePendingBindings();
    }

}

/*
 * RecyclerView holder for banner rows. newHolder inflates the binding, and the constructor wires
 * the model from application.getBannerItemModel() into it once; bind then only swaps the item
 * inside that model.
 */
package com.evrovia.dropkick.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.BannerItemBinding;

public class BannerItemHolder extends AppViewHolder<BannerItemBinding, BannerItemModel> {

    public static BannerItemHolder newHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves the view unattached, so RecyclerView can attach it itself.
        BannerItemBinding binding = BannerItemBinding.inflate(inflater, parent, false);
        return new BannerItemHolder(binding);
    }

    public BannerItemHolder(BannerItemBinding binding) {
        super(binding.getRoot());

        // binding and model are inherited fields. They must be assigned after super() and before
        // bind is ever called.
        this.binding = binding;
        this.model = application.getBannerItemModel();
        binding.setModel(model);
    }

    /**
     * Set a banner item model.
     *
     * @param item banner view
     */
    public void bind(BannerItem item) {
        model.setItem(item);
        // Runs the bindings now instead of on the next frame, so a recycled row does not briefly
        // show its previous item.
        binding.executePendingBindings();
    }

}

/*
 * Binds one point-bucket row to a PointsCategoryItemModel and relays taps from that model to the
 * adapter's listener, together with this holder. The model comes from the application object and
 * is wired to the binding once, in the constructor; bind only swaps the item.
 */
package com.evrovia.dropkick.prize.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.PointsCategoryItemBinding;
import com.evrovia.dropkick.prize.PointsCategoryItem;

public class PointsCategoryItemHolder extends AppViewHolder<PointsCategoryItemBinding, PointsCategoryItemModel>
        implements PointsCategoryItemModel.Listener {

    private final Listener listener;

    public static PointsCategoryItemHolder newHolder(ViewGroup parent, Listener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PointsCategoryItemBinding binding = PointsCategoryItemBinding.inflate(inflater, parent, false);
        return new PointsCategoryItemHolder(binding, listener);
    }

    public PointsCategoryItemHolder(PointsCategoryItemBinding binding, Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        model = application.getPointsCategoryItemModel();
        model.setListener(this);
        binding.setModel(model);
    }

    public void bind(PointsCategoryItem item) {
        model.setItem(item);
        // Applies the new item now instead of on the next frame, so a recycled row never briefly
        // shows the previous bucket's points.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(PointsCategoryItemModel model) {
        listener.onClick(this, model.getItem());
    }

    public interface Listener {

        void onClick(PointsCategoryItemHolder holder, PointsCategoryItem item);
    }
}

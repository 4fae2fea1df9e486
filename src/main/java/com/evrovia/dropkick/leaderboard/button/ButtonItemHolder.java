/*
 * Inflates a button row, gives it its own ButtonItemModel and relays that model's clicks to an
 * outside Listener along with the bound ButtonItem. The constructor registers the holder as the
 * model's listener, so a click travels from the layout to the model, then to this holder, then to
 * the Listener.
 */
package com.evrovia.dropkick.leaderboard.button;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.ButtonItemBinding;

public class ButtonItemHolder extends AppViewHolder<ButtonItemBinding, ButtonItemModel> implements ButtonItemModel.Listener {

    private final Listener listener;

    public interface Listener {
        void onClick(ButtonItemHolder holder, ButtonItem item);
    }

    public static ButtonItemHolder newHolder(ViewGroup parent, Listener listener) {
        ButtonItemBinding binding = ButtonItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ButtonItemHolder(binding, listener);
    }

    public ButtonItemHolder(
            ButtonItemBinding binding, Listener listener) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        this.model = new ButtonItemModel();
        // Each holder owns a fresh model, so a click always reports this row's item and never
        // another row's.
        this.model.setListener(this);
        binding.setModel(model);
    }

    public void bind(ButtonItem item) {
        model.setItem(item);
        // executePendingBindings applies the new item at once rather than on the next frame, so a
        // recycled view never briefly shows its old text.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(ButtonItemModel model) {
        // getItem returns null if bind has not yet run on this holder.
        listener.onClick(this, model.getItem());
    }

}

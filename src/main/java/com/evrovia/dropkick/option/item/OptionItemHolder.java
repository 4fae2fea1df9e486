/*
 * Inflates one option row and keeps one OptionItemModel per holder, which the row binding holds;
 * rebinding swaps only the model's item. A row click reaches the model, which calls back here, and
 * the holder passes the Option on to its own listener, such as OptionsAdapter.
 */
package com.evrovia.dropkick.option.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.OptionItemBinding;
import com.evrovia.dropkick.option.Option;

public class OptionItemHolder
        extends    AppViewHolder<OptionItemBinding, OptionItemModel>
        implements OptionItemModel.Listener {

    public interface Listener {
        void onClick(OptionItemHolder holder, Option option);
    }

    public static OptionItemHolder newHolder(final ViewGroup parent,
                                             final Listener listener) {
        // Passing false leaves attaching the view to the RecyclerView.
        final OptionItemBinding binding = OptionItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                                                                    parent,
                                                                    false);

        return new OptionItemHolder(binding, listener);
    }

    private final Listener listener;

    public OptionItemHolder(final OptionItemBinding binding,
                            final Listener listener) {
        super(binding.getRoot());
        this.binding  = binding;
        this.listener = listener;

        model = new OptionItemModel();
        model.setListener(this);
        binding.setModel(model);
    }

    @Override
    public void onClick(final OptionItemModel model, final Option option) {
        if (listener != null) {
            listener.onClick(this, option);
        }
    }

    public void bind(final OptionItem item) {
        model.setItem(item);
        // Forces the pending binding to run now, so a recycled row shows the new item before it is
        // drawn instead of on a later frame.
        binding.executePendingBindings();
    }
}

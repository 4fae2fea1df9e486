/*
 * Turns the option items into rows of a RecyclerView and forwards each row click, as the clicked
 * Option, to one registered Listener. Rows are built and bound by OptionItemHolder with this
 * adapter as the holder's listener, so clicks travel from holder to adapter to listener.
 */
package com.evrovia.dropkick.option;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppAdapter;
import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.option.item.OptionItem;
import com.evrovia.dropkick.option.item.OptionItemHolder;

public class OptionsAdapter extends AppAdapter implements OptionItemHolder.Listener {

    public interface Listener {
        void onClick(OptionsAdapter adapter, Option option);
    }

    private static final int TYPE_OPTION = 1;

    private Listener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {
        // getItemViewType reports TYPE_OPTION for every position, so rows come from
        // OptionItemHolder; other types fall back to AppAdapter.
        switch (viewType) {
            case TYPE_OPTION:
                return OptionItemHolder.newHolder(parent, this);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int position) {
        final AppItem item = items.get(position);

        // Items that are not OptionItem are left to AppAdapter's binding.
        if (item instanceof OptionItem) {
            final OptionItem optionItem = (OptionItem) item;
            final OptionItemHolder optionHolder = (OptionItemHolder) holder;
            optionHolder.bind(optionItem);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }


    @Override
    public int getItemViewType(final int position) {
        return TYPE_OPTION;
    }

    @Override
    public void onClick(final OptionItemHolder holder, final Option option) {
        // Clicks before setListener is called are dropped instead of throwing.
        if (listener != null) {
            listener.onClick(this, option);
        }
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }
}

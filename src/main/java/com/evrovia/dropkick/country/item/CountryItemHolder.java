/*
 * Connects one inflated country row layout to a CountryItemModel and passes row clicks outward.
 * The model comes from application, and the constructor registers this holder as its listener
 * before handing it to the layout. A click travels from the model's onClick to this holder's
 * onClick, then to the outer Listener with this holder and the item attached. bind swaps the
 * model's item for a reused row.
 */
package com.evrovia.dropkick.country.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.CountryItemBinding;

public class CountryItemHolder
    extends AppViewHolder<CountryItemBinding, CountryItemModel>
    implements CountryItemModel.Listener {

    private final Listener listener;

    public static CountryItemHolder newHolder(ViewGroup parent, Listener listener) {
        // The parent is passed so the layout gets its layout params, and attachToRoot is false so
        // that the caller is the one that attaches the view.
        CountryItemBinding binding =
            CountryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CountryItemHolder(binding, listener);
    }

    public CountryItemHolder(CountryItemBinding binding, Listener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;

        model = application.getCountryItemModel();
        model.setListener(this);
        binding.setModel(model);
    }

    @Override public void onClick(CountryItemModel model, CountryItem item) {
        listener.onClick(this, item);
    }

    public void bind(CountryItem item) {
        model.setItem(item);
        // Applies the binding now rather than on the next frame, so a reused row doesn't briefly
        // show its previous item.
        binding.executePendingBindings();
    }

    public interface Listener {
        void onClick(CountryItemHolder holder, CountryItem item);
    }
}

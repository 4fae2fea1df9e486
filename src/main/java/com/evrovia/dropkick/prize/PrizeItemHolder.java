/*
 * Represents one row of the prize list. The holder inflates the row binding, takes a
 * PrizeItemModel and registers itself as that model's listener, so a click passes from the model
 * to the holder and then to the Listener given at creation. bind replaces the prize on the same
 * model each time the row is recycled.
 */
package com.evrovia.dropkick.prize;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.databinding.PrizeItemBinding;

public class PrizeItemHolder extends AppViewHolder<PrizeItemBinding, PrizeItemModel> implements PrizeItemModel.Listener {
    private final Listener listener;

    @NonNull
    public static PrizeItemHolder newHolder(@NonNull ViewGroup parent, @NonNull Listener listener) {
        // The row is inflated with attachToRoot false because the RecyclerView adds the row view
        // to its parent itself.
        PrizeItemBinding binding = PrizeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PrizeItemHolder(binding, listener);
    }

    public PrizeItemHolder(@NonNull PrizeItemBinding binding, @NonNull Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        model = application.getPrizeItemModel();
        model.setListener(this);
        binding.setModel(model);
    }

    @Override
    public void onClick(@NonNull PrizeItemModel model) {
        listener.onClick(this, model.getPrize());
    }

    public void bind(@NonNull Prize prize) {
        model.setPrize(prize);
        // This applies the new prize at once, so a recycled row does not show the previous prize
        // for a frame.
        binding.executePendingBindings();
    }

    public interface Listener {
        void onClick(@NonNull PrizeItemHolder holder, @NonNull Prize prize);
    }
}

/*
 * Inflates a divider row and binds a LeaderboardDividerItem to it. The model takes no
 * dependencies, so each holder creates its own. bind stores the item and flushes the binding so
 * the row is ready at once.
 */
package com.evrovia.dropkick.leaderboard.divider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.LeaderboardDividerItemBinding;

public class LeaderboardDividerItemHolder extends AppViewHolder<LeaderboardDividerItemBinding, LeaderboardDividerItemModel> {

    public static LeaderboardDividerItemHolder newHolder(ViewGroup parent) {
        LeaderboardDividerItemBinding binding = LeaderboardDividerItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaderboardDividerItemHolder(binding);
    }

    public LeaderboardDividerItemHolder(LeaderboardDividerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // A fresh model per holder means no binding state is shared between divider rows.
        this.model = new LeaderboardDividerItemModel();
        binding.setModel(model);
    }

    public void bind(LeaderboardDividerItem item) {
        model.setItem(item);
        // Applies the binding immediately instead of waiting for the next frame.
        binding.executePendingBindings();
    }

}

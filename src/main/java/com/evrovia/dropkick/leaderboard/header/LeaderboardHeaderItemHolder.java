/*
 * Inflates a leaderboard header row and binds a LeaderboardHeaderItem to it. The model needs no
 * dependencies, so each holder creates its own. bind hands the item to the model and flushes the
 * binding at once.
 */
package com.evrovia.dropkick.leaderboard.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.LeaderboardHeaderItemBinding;

public class LeaderboardHeaderItemHolder extends AppViewHolder<LeaderboardHeaderItemBinding, LeaderboardHeaderItemModel> {

    public static LeaderboardHeaderItemHolder newHolder(ViewGroup parent) {
        LeaderboardHeaderItemBinding binding = LeaderboardHeaderItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaderboardHeaderItemHolder(binding);
    }

    public LeaderboardHeaderItemHolder(LeaderboardHeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder gets its own model, so no header state is shared.
        this.model = new LeaderboardHeaderItemModel();
        binding.setModel(model);
    }

    public void bind(LeaderboardHeaderItem item) {
        model.setItem(item);
        // Executes pending bindings immediately so the titles show before layout.
        binding.executePendingBindings();
    }

}

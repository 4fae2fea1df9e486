/*
 * Inflates a player leaderboard row and binds a LeaderboardEntryItem to it through a model
 * supplied by application. Text for the row comes from the model's getters once bind has set the
 * item.
 */
package com.evrovia.dropkick.leaderboard.entry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.LeaderboardItemBinding;

public class LeaderboardEntryItemHolder extends AppViewHolder<LeaderboardItemBinding, LeaderboardEntryItemModel> {

    public static LeaderboardEntryItemHolder newHolder(ViewGroup parent) {
        LeaderboardItemBinding binding = LeaderboardItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaderboardEntryItemHolder(binding);
    }

    public LeaderboardEntryItemHolder(LeaderboardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The model depends on a NumberFormatter, so it is obtained from application rather than
        // built here.
        this.model = application.getLeaderboardEntryItemModel();
        binding.setModel(model);
    }

    public void bind(LeaderboardEntryItem item) {
        model.setItem(item);
        // Flushing now keeps a recycled row from showing the previous entry's numbers.
        binding.executePendingBindings();
    }

}

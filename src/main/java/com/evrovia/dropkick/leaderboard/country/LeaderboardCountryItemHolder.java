/*
 * Inflates a country leaderboard row and binds a LeaderboardCountryItem to it. The holder only
 * wires layout, binding and model together; all display text comes from the model's formatted
 * getters.
 */
package com.evrovia.dropkick.leaderboard.country;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.LeaderboardCountryItemBinding;

public class LeaderboardCountryItemHolder extends AppViewHolder<LeaderboardCountryItemBinding, LeaderboardCountryItemModel> {

    public static LeaderboardCountryItemHolder newHolder(ViewGroup parent) {
        LeaderboardCountryItemBinding binding = LeaderboardCountryItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LeaderboardCountryItemHolder(binding);
    }

    public LeaderboardCountryItemHolder(LeaderboardCountryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The model needs a NumberFormatter, so it is taken from application instead of being
        // created with new, as the divider and header holders do.
        this.model = application.getLeaderboardCountryItemModel();
        binding.setModel(model);
    }

    public void bind(LeaderboardCountryItem item) {
        model.setItem(item);
        // Flushes pending bindings now so that the goals, points and country text update before
        // the row is drawn.
        binding.executePendingBindings();
    }

}

/*
 * Bindable state for a country row: it stores the current LeaderboardCountryItem and derives
 * display strings from its entry. The formatted getters are declared dependent on "item", so a
 * single setItem notification makes the binding re-read all of them. Each getter dereferences
 * item, so none of them may be read before setItem has supplied a non-null item.
 */
package com.evrovia.dropkick.leaderboard.country;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.helper.NumberFormatter;

import java.util.Locale;

public class LeaderboardCountryItemModel extends AppViewModel {

    private final NumberFormatter formatter;

    private LeaderboardCountryItem item;

    public LeaderboardCountryItemModel(NumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Bindable
    public LeaderboardCountryItem getItem() {
        return item;
    }

    public void setItem(LeaderboardCountryItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    @Bindable("item")
    public String getFormattedGoals() {
        // The int goal count goes through NumberFormatter rather than String.valueOf, so every row
        // is formatted the same way.
        final int goals = item.entry.getGoals();
        return formatter.getFormattedNumber(goals);
    }

    @Bindable("item")
    public String getFormattedPoints() {
        final int points = item.entry.getPoints();
        return formatter.getFormattedNumber(points);
    }

    @Bindable("item")
    public String getFormattedCountry() {
        final String country = item.entry.getCountry();
        // Builds a Locale with an empty language and the entry's country code as its region, then
        // asks for that region's name in the default locale; for example "DE" gives "Germany" on
        // an English device.
        return new Locale("", country).getDisplayCountry();
    }

}

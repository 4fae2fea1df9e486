/*
 * Banner content for a leaderboard entry. The title combines the formatted points and goals in one
 * string resource, and the text shows the formatted rank.
 */
package com.evrovia.dropkick.banner;

import android.content.Context;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.helper.NumberFormatter;

/**
 * Banner item showing current leaderboard position and score.
 */
@SuppressWarnings("WeakerAccess")
public class TableRankBannerItem implements BannerItem {

    public final Context context;
    public final NumberFormatter formatter;
    public final int points;
    public final int goals;
    /**
     * Position is an Integer so that a missing rank can be null.
     */
    public final Integer position;

    public TableRankBannerItem(Context context, NumberFormatter formatter, int points, int goals, Integer position) {
        this.context = context;
        this.formatter = formatter;
        this.points = points;
        this.goals = goals;
        this.position = position;
    }

    @Override
    public String getTitle() {
        // Local variables shadow the int fields, hence the this. prefix. Points is passed first
        // and goals second, which must match the argument order in the resource.
        String points = formatter.getFormattedNumber(this.points);
        String goals = formatter.getFormattedNumber(this.goals);
        return context.getString(R.string.leaderboard_banner_score, points, goals);
    }

    @Override
    public String getText() {
        // A null position shows "-" in place of a number; any other position is formatted like the
        // points.
        String position = this.position != null ? formatter.getFormattedNumber(this.position) : "-";
        return context.getString(R.string.leaderboard_banner_rank, position);
    }

}

/*
 * Banner content for a point balance. The title is a fixed string resource, and the text passes
 * the points through NumberFormatter into the label_points string.
 */
package com.evrovia.dropkick.banner;

import android.content.Context;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.helper.NumberFormatter;

/**
 * Banner item showing current point balance.
 */
@SuppressWarnings("WeakerAccess")
public class PointsBannerItem implements BannerItem {

    public final Context context;
    public final int points;
    public final NumberFormatter formatter;

    public PointsBannerItem(Context context, int points, NumberFormatter formatter) {
        this.context = context;
        this.points = points;
        this.formatter = formatter;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.label_balance);
    }

    @Override
    public String getText() {
        // Strings are looked up on every call, so they follow the context's current resources; the
        // formatted number fills the resource's single argument.
        return context.getString(R.string.label_points, formatter.getFormattedNumber(points));
    }

}

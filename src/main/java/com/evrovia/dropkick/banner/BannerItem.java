package com.evrovia.dropkick.banner;

import com.evrovia.dropkick.AppItem;

/**
 * Interface for all banner views.
 */
public interface BannerItem extends AppItem {

    /**
     * Implementations build these strings on each call from their own fields.
     */
    String getTitle();

    String getText();

}

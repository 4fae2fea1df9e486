/*
 * Holds the WebType for the activity layout; unlike the fragment model, it sends no change
 * notification when the type is set.
 */
package com.evrovia.dropkick.web;

import com.evrovia.dropkick.AppViewModel;

public class WebActivityModel extends AppViewModel {

    private WebType type;

    public WebType getType() {
        return type;
    }

    public void setType(WebType type) {
        this.type = type;
    }
}

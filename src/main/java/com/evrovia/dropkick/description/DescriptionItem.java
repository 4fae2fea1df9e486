/*
 * A list item that carries one string resource id. Two items are equal exactly when their ids
 * match, and the id doubles as the hash code.
 */
package com.evrovia.dropkick.description;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppItem;

public class DescriptionItem implements AppItem {

    @StringRes
    public final int textId;

    public DescriptionItem(@StringRes int textId) {
        this.textId = textId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass comparison rather than instanceof means a subclass instance never equals a
        // plain DescriptionItem.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DescriptionItem that = (DescriptionItem) object;
        return (textId == that.textId);
    }

    @Override
    public int hashCode() {
        return textId;
    }
}

/*
 * Wraps a string resource id as a list item whose equality and hash depend on that id alone.
 */
package com.evrovia.dropkick.item.copy;

import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppItem;

/**
 * Item holding the id of a text to be copied.
 */
public class CopyItem implements AppItem {
    @StringRes public final int textId;

    public CopyItem(@StringRes int textId) {
        this.textId = textId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain CopyItem, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;
        CopyItem copyItem = (CopyItem) o;
        return textId == copyItem.textId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which agrees with equals comparing only textId.
        return textId;
    }

}

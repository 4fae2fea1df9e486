/*
 * Wraps a single Option so the options adapter can list it as an AppItem.
 */
package com.evrovia.dropkick.option.item;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.option.Option;

public class OptionItem implements AppItem {

    public final Option option;

    public OptionItem(final Option option) {
        this.option = option;
    }
}

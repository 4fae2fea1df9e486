/*
 * Builds the options list by wrapping every Option constant, in declaration order, in an
 * OptionItem; with five constants the result holds five items.
 */
package com.evrovia.dropkick.option;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.option.item.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class DefaultOptionsProvider implements OptionsProvider {

    @Override
    public List<AppItem> getItems() {
        final Option[] options = Option.values();
        final List<AppItem> items = new ArrayList<>(options.length);

        for (final Option option : options) {
            items.add(new OptionItem(option));
        }

        return items;
    }
}

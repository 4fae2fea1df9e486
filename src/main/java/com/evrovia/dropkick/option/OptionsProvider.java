/*
 * Supplies the items the options screen lists; DefaultOptionsProvider gives one per Option.
 */
package com.evrovia.dropkick.option;

import com.evrovia.dropkick.AppItem;

import java.util.List;

public interface OptionsProvider {
    List<AppItem> getItems();
}

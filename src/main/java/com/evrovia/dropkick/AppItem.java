package com.evrovia.dropkick;

/**
 * A row of an AppAdapter. Each adapter picks the view type and holder from the item's class.
 */
public interface AppItem {
}

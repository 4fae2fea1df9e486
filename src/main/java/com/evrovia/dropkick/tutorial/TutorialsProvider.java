/*
 * Source of the ordered tutorial items loaded into the tutorial pager.
 */
package com.evrovia.dropkick.tutorial;

import java.util.List;

public interface TutorialsProvider {

    List<TutorialItem> getItems();
}

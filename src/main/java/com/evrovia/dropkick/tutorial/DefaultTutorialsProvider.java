/*
 * Supplies the fixed tutorial sequence BALLS, GOAL, POINTS, REDEEM as a new list on each call,
 * with 1-based positions. Only the last page, REDEEM, is finishable.
 */
package com.evrovia.dropkick.tutorial;

import java.util.ArrayList;
import java.util.List;

public class DefaultTutorialsProvider implements TutorialsProvider {

    @Override
    public List<TutorialItem> getItems() {
        List<TutorialItem> items = new ArrayList<>();
        items.add(new TutorialItem(Tutorial.BALLS, 1, false));
        items.add(new TutorialItem(Tutorial.GOAL, 2, false));
        items.add(new TutorialItem(Tutorial.POINTS, 3, false));
        items.add(new TutorialItem(Tutorial.REDEEM, 4, true));
        return items;
    }
}

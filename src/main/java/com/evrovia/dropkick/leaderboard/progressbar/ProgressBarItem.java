/*
 * Empty AppItem with no fields; only its type sets it apart.
 */
package com.evrovia.dropkick.leaderboard.progressbar;

import com.evrovia.dropkick.AppItem;

public class ProgressBarItem implements AppItem {
}

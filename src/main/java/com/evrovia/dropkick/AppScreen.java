package com.evrovia.dropkick;

/**
 * The screens the game screen's menu leads to.
 */
public enum AppScreen {
    MORE,
    BRANCHES,
    FRIENDS,
    POINTS,
    PRIZES,
    STANDINGS
}

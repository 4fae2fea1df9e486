/*
 * Contract for a displayable game message: a string resource plus three behavior flags.
 */
package com.evrovia.dropkick.game.message;

import android.support.annotation.StringRes;

public interface GameMessage {

    @StringRes
    int getMessageId();

    boolean isUnique();

    boolean isImportant();

    boolean isArCoreOnly();

}

/*
 * Supplies the fixed string resource ids for the invite copy, either as a plain message list or
 * built into a HelpFragment with the invite title, subtitle and headline.
 */
package com.evrovia.dropkick.invite;

import com.evrovia.dropkick.R;
import com.evrovia.dropkick.help.HelpFragment;

/**
 * All invite copy of messages is static
 */
public class InviteProvider {
    
    //create the help fragment from local string resources
    public HelpFragment getHelpFragment(boolean closeable) {
        int[] messageIds = getMessageIds();
        return new HelpFragment.Builder()
                .titleId(R.string.invite_label_title)
                .subtitleId(R.string.invite_label_subtitle)
                .headlineId(R.string.invite_label_headline)
                .messageIds(messageIds)
                .closeable(closeable)
                .build();
    }

    /**
     * A new array is built on each call, so a caller may modify its copy without affecting other
     * callers.
     */
    public int[] getMessageIds() {
        return new int[] {
                R.string.invite_label_message_share,
                R.string.invite_label_message_login,
                R.string.invite_label_message_bonus,
                R.string.invite_label_message_maximum
        };
    }
    
}

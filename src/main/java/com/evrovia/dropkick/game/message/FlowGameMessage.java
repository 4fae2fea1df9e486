/*
 * Fixed set of in-game messages, each tying a string resource to three flags that callers read
 * through the GameMessage interface. GameMessenger reads the unique flag and queues a message with
 * that flag at most once per messenger instance.
 */
package com.evrovia.dropkick.game.message;

import com.evrovia.dropkick.R;

public enum FlowGameMessage implements GameMessage {
    /**
     * The three booleans are, in order, unique, important and isArCoreOnly, matching the
     * constructor.
     */
    AIM("AIM", R.string.game_message_aim,
            //@formatter:off
            true,  false, false
            //@formatter:on
    ),
    
    /**
     * The six ball messages from BALL_COLLECTED to BALLS_USED carry no flags, so each of them can
     * be queued any number of times.
     */
    BALL_COLLECTED("BALL_COLLECTED", R.string.game_message_ball_collected,
            //@formatter:off
            false, false, false
            //@formatter:on
    ),
    
    BALL_MISSED("BALL_MISSED", R.string.game_message_ball_missed,
            //@formatter:off
            false, false, false
            //@formatter:on
    ),
    
    BALL_MISSED_ALL("BALL_MISSED_ALL", R.string.game_message_ball_missed_all,
            //@formatter:off
            false, false, false
            //@formatter:on
    ),
    
    BALLS_EMPTY("BALLS_EMPTY", R.string.game_message_balls_empty,
            //@formatter:off
            false, false, false
            //@formatter:on
    ),
    
    BALLS_FULL("BALLS_FULL", R.string.game_message_balls_full,
            //@formatter:off
            false, false, false
            //@formatter:on
    ),
        
    BALLS_USED("BALLS_USED", R.string.game_message_balls_used,
            //@formatter:off
            false, false, false
            //@formatter:on
    ),
    
    /**
     * CALIBRATE is the only constant with isArCoreOnly set, and it is also important.
     */
    CALIBRATE("CALIBRATE", R.string.game_message_calibrate,
            //@formatter:off
            false, true,  true
            //@formatter:on
    ),

    /**
     * AIM, COLLECT, GOAL and POSITION are the only unique constants, and none of them is also
     * important.
     */
    COLLECT("COLLECT", R.string.game_message_collect,
            //@formatter:off
            true,  false, false
            //@formatter:on
    ),

    /**
     * ERROR, MOVEMENT_WARNING, NETWORK, SHOOTING_HELP, GPS, GPS_DISABLED and SERVER are important
     * but neither unique nor ArCore-only.
     */
    ERROR("ERROR", R.string.game_message_error,
            //@formatter:off
            false, true,  false
            //@formatter:on
    ),
    
    MOVEMENT_WARNING("MOVEMENT_WARNING", R.string.game_message_movement_warning,
            //@formatter:off
            false, true,  false
            //@formatter:on
    ),

    NETWORK("NETWORK", R.string.game_message_network,
            //@formatter:off
            false, true,  false
            //@formatter:on
    ),
    
    SHOOTING_HELP("SHOOTING_HELP", R.string.game_message_shooting_help,
            //@formatter:off
            false, true,  false
            //@formatter:on
    ),

    GOAL("GOAL", R.string.game_message_goal,
            //@formatter:off
            true,  false, false
            //@formatter:on
    ),
    
    GPS("GPS", R.string.game_message_gps,
            //@formatter:off
            false, true,  false
            //@formatter:on
    ),
    
    GPS_DISABLED("GPS_DISABLED", R.string.game_message_gps_disabled,
            //@formatter:off
            false, true,  false
            //@formatter:on
    ),

    POSITION("POSITION", R.string.game_message_position,
            //@formatter:off
            true,  false, false
            //@formatter:on
    ),

    SERVER("SERVER", R.string.game_message_server,
            //@formatter:off
            false, true,  false
            //@formatter:on
    );

    /**
     * Kept apart from name(), but equal to it for every constant.
     */
    public final String identifier;

    public final int messageId;

    /**
     * When true, GameMessenger.addMessage drops the message if this messenger instance has already
     * accepted it once.
     */
    public final boolean unique;

    public final boolean important;

    public final boolean isArCoreOnly;

    FlowGameMessage(String identifier, int messageId, boolean unique, boolean important, boolean isArCoreOnly) {
        this.identifier = identifier;
        this.messageId = messageId;
        this.unique = unique;
        this.important = important;
        this.isArCoreOnly = isArCoreOnly;
    }

    /**
     * The accessors return the constructor values unchanged, so callers can treat this enum like
     * any other GameMessage.
     */
    @Override
    public int getMessageId() {
        return messageId;
    }

    @Override
    public boolean isUnique() {
        return unique;
    }

    @Override
    public boolean isImportant() {
        return important;
    }

    @Override
    public boolean isArCoreOnly() {
        return isArCoreOnly;
    }


}

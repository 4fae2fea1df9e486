/*
 * Pairs a message with the format arguments it was added with; both fields are final.
 */
package com.evrovia.dropkick.game.message;

public class GameMessageItem {

    public final GameMessage message;
    public final Object[] args;

    public GameMessageItem(GameMessage message, Object[] args) {
        this.message = message;
        this.args = args;
    }

}

/*
 * Shows game messages one at a time: each queued item stays current for three seconds, driven by a
 * Handler, while setMessage holds a separate priority item that shows only when no queued item is
 * current. Each change to either item notifies the listener.
 */
package com.evrovia.dropkick.game.message;

import android.os.Handler;

import com.evrovia.dropkick.rest.ApiException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameMessenger {

    private static final int MESSAGE_DURATION_MS = 3000;

    private Listener listener;

    private GameMessageItem messageItem;

    private GameMessageItem priorityMessageItem;

    private Set<GameMessage> shownMessages = new HashSet<>();

    private List<GameMessageItem> messageItems = new ArrayList<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, so the queue
     * advances on that thread.
     */
    private Handler messageHandler = new Handler();

    private Runnable messageRunnable = () -> handleMessages();

    private boolean isMessaging;

    public GameMessageItem getMessageItem() {
        return messageItem != null ? messageItem : priorityMessageItem;
    }

    private void setMessageItem(GameMessageItem messageItem) {
        this.messageItem = messageItem;
        notifyMessageChange();
    }

    private void setPriorityMessageItem(GameMessageItem priorityMessageItem) {
        this.priorityMessageItem = priorityMessageItem;
        notifyMessageChange();
    }

    public void addMessage(ApiException e) {
        if (e == null) {
            return;
        }
        addMessage(e.getMenuMessage());
    }

    public void addMessage(GameMessage message, Object... args) {
        if (message == null) {
            return;
        }
        // Every accepted message is recorded but only unique ones are checked, so a unique message
        // is accepted once per messenger lifetime.
        if (message.isUnique() && shownMessages.contains(message)) {
            return;
        }
        shownMessages.add(message);

        messageItems.add(new GameMessageItem(message, args));

        // isMessaging stays true while a timer is pending, so this call starts the cycle only when
        // idle; otherwise the item waits for the next tick.
        if (!isMessaging) {
            handleMessages();
        }
    }

    public void setMessage(GameMessage message, Object... args) {
        if (message != null) {
            setPriorityMessageItem(new GameMessageItem(message, args));
        } else {
            setPriorityMessageItem(null);
        }
    }

    private void handleMessages() {
        // Trace: adding A and then B shows A at once, B after 3000 ms, and null after 6000 ms,
        // when isMessaging turns false.
        if (!messageItems.isEmpty()) {
            isMessaging = true;
            setMessageItem(messageItems.remove(0));
            messageHandler.postDelayed(messageRunnable, MESSAGE_DURATION_MS);
        } else {
            isMessaging = false;
            setMessageItem(null);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void notifyMessageChange() {
        if (listener != null) {
            listener.onMessageChange(this);
        }
    }

    public interface Listener {
        void onMessageChange(GameMessenger messenger);
    }

}

// Stand-in for Unity's com.unity3d.player.UnityPlayer (the view that hosts the Unity engine). No engine runs
// here: the view takes the lifecycle calls DropkickUnityFragment makes, exposes the activity it lives in, and
// keeps every message the app sends to the engine, in order, so a run or a test can read them back.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /**
     * The activity the most recently created player lives in.
     */
    public static Activity currentActivity;

    private static final List<Message> sentMessages = new ArrayList<>();

    private State state = State.CREATED;

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        Activity activity = findActivity(context);
        if (activity != null) {
            currentActivity = activity;
        }
    }

    /**
     * Delivers message to method of the engine object named gameObject. The engine's side is absent, so the
     * message is kept for whoever plays it.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (sentMessages) {
            sentMessages.add(new Message(gameObject, method, message));
        }
    }

    /**
     * The messages sent so far, oldest first.
     */
    public static List<Message> getSentMessages() {
        synchronized (sentMessages) {
            return Collections.unmodifiableList(new ArrayList<>(sentMessages));
        }
    }

    public static void clearSentMessages() {
        synchronized (sentMessages) {
            sentMessages.clear();
        }
    }

    public void start() {
        checkNotQuit();
        state = State.STARTED;
    }

    public void resume() {
        checkNotQuit();
        state = State.RESUMED;
    }

    public void pause() {
        checkNotQuit();
        state = State.PAUSED;
    }

    public void stop() {
        checkNotQuit();
        state = State.STOPPED;
    }

    /**
     * Ends the player; it takes no further lifecycle calls.
     */
    public void quit() {
        state = State.QUIT;
        removeAllViews();
    }

    public void lowMemory() {
        // No engine memory to release.
    }

    public void configurationChanged(Configuration configuration) {
        // Nothing is rendered, so there is no surface to lay out again.
    }

    public void windowFocusChanged(boolean hasFocus) {
        // No engine input to pause or resume.
    }

    /**
     * Where the fragment's lifecycle calls have left the player.
     */
    public State getState() {
        return state;
    }

    private void checkNotQuit() {
        if (state == State.QUIT) {
            throw new IllegalStateException("UnityPlayer has quit");
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public enum State {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, QUIT
    }

    /**
     * One UnitySendMessage call.
     */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String message;

        Message(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + message + ")";
        }
    }
}

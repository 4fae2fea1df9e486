/*
 * Each Unity callback is wrapped as an Event and handed to dispatch, which sends it to the
 * listener list on the main looper. Listeners may be added and removed from any thread while
 * events are being sent.
 */
package com.evrovia.dropkick.unity;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each Unity event to every registered listener. Unity calls in on its own thread; the
 * listeners drive the screens, so each event is passed on on the main thread, in arrival order.
 */
public class DefaultDropkickUnityReceiverWrapper implements DropkickUnityReceiverWrapper {

    private interface Event {
        void send(Listener listener);
    }

    /**
     * Iteration works on a snapshot, so a listener that adds or removes listeners during dispatch
     * causes no ConcurrentModificationException and does not change the current round.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void addListener(Listener listener) {
        // Keeps each listener, by equals, at most once, so no listener gets an event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    @Override
    public void onArPlusSupportDetermined(boolean enabled) {
        // Each listener call also gets this wrapper, so the listener can tell which receiver sent
        // it.
        dispatch(listener -> listener.onArPlusSupportDetermined(this, enabled));
    }

    @Override
    public void onCameraStarted() {
        dispatch(listener -> listener.onCameraStarted(this));
    }

    @Override
    public void onInitializedAR() {
        dispatch(listener -> listener.onInitializedAR(this));
    }

    @Override
    public void onShotAtGoal(int ballId, boolean scored, float ballImpactTime) {
        dispatch(listener -> listener.onShotOnGoal(this, ballId, scored, ballImpactTime));
    }

    @Override
    public void onBallCollected(int ballId) {
        dispatch(listener -> listener.onBallCollected(this, ballId));
    }

    @Override
    public void onBallCollectionAnimationFinished() {
        dispatch(listener -> listener.onBallCollectionAnimationFinished(this));
    }

    @Override
    public void onShowMovementWarning() {
        dispatch(listener -> listener.onShowMovementWarning(this));
    }

    @Override
    public void onShowShootingHelp() {
        dispatch(listener -> listener.onShowShootingHelp(this));
    }

    @Override
    public void onTapGoal() {
        dispatch(listener -> listener.onTapGoal(this));
    }

    private void dispatch(Event event) {
        Runnable runnable = () -> {
            // The list is read when the runnable runs, not when it is posted, so a listener added
            // in between still gets the event.
            for (Listener listener : listeners) {
                event.send(listener);
            }
        };
        // A thread without a looper gives null here, so its events are posted to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}

/*
 * Bridges Unity callbacks into app code through a single static wrapper reference set by init.
 * Each static method forwards one Unity event to that wrapper and drops it while no wrapper is
 * set. Because the reference is static, one wrapper serves the whole process, and each init
 * replaces the previous one. Some names change on the way: shotAtGoal becomes onShotAtGoal,
 * collectedBall becomes onBallCollected, finishedCollectionAnimation becomes
 * onBallCollectionAnimationFinished, and didTapGoal becomes onTapGoal.
 */
package com.evrovia.dropkick.unity;

/**
 * Static entry points called from Unity, forwarding game events to the
 * currently registered {@link DropkickUnityReceiverWrapper}.
 * This class is not instantiable.
 */
public final class DropkickUnityReceiver {
    /**
     * Replaced by each init call. Passing null turns forwarding off, and every method then returns
     * without effect.
     */
    private static DropkickUnityReceiverWrapper currentWrapper;

    private DropkickUnityReceiver() {
        // Throws even when reached through reflection, so no instance can exist.
        throw new RuntimeException("This class is not instantiable.");
    }

    public static void init(DropkickUnityReceiverWrapper wrapper) {
        currentWrapper = wrapper;
    }

    public static void arPlusSupportDetermined(boolean enabled) {
        if (currentWrapper != null) {
            currentWrapper.onArPlusSupportDetermined(enabled);
        }
    }

    public static void cameraStarted() {
        if (currentWrapper != null) {
            currentWrapper.onCameraStarted();
        }
    }

    public static void initializedAR() {
        if (currentWrapper != null) {
            currentWrapper.onInitializedAR();
        }
    }

    /**
     * All three values are passed on unchanged. The wrapper decides what a missed shot or impact
     * time means.
     */
    public static void shotAtGoal(int ballId, boolean scored, float ballImpactTime) {
        if (currentWrapper != null) {
            currentWrapper.onShotAtGoal(ballId, scored, ballImpactTime);
        }
    }

    public static void collectedBall(int ballId) {
        if (currentWrapper != null) {
            currentWrapper.onBallCollected(ballId);
        }
    }

    public static void finishedCollectionAnimation() {
        if (currentWrapper != null) {
            currentWrapper.onBallCollectionAnimationFinished();
        }
    }

    public static void showMovementWarning() {
        if (currentWrapper != null) {
            currentWrapper.onShowMovementWarning();
        }
    }

    public static void showShootingHelp() {
        if (currentWrapper != null) {
            currentWrapper.onShowShootingHelp();
        }
    }

    public static void didTapGoal() {
        if (currentWrapper != null) {
            currentWrapper.onTapGoal();
        }
    }
}

/*
 * Contract for objects that receive Unity events from DropkickUnityReceiver through the on*
 * methods and expose a Listener registry. Listener repeats each event with the wrapper as an extra
 * first parameter, so one listener can serve several wrappers. The shot event is named
 * onShotAtGoal on the wrapper but onShotOnGoal on Listener.
 */
package com.evrovia.dropkick.unity;

public interface DropkickUnityReceiverWrapper {

    interface Listener {
        void onArPlusSupportDetermined(DropkickUnityReceiverWrapper wrapper,
                                       boolean enabled);

        void onCameraStarted(DropkickUnityReceiverWrapper wrapper);

        void onInitializedAR(DropkickUnityReceiverWrapper wrapper);

        void onShotOnGoal(DropkickUnityReceiverWrapper wrapper,
                          int ballId,
                          boolean scored,
                          float ballImpactTime);

        void onBallCollected(DropkickUnityReceiverWrapper wrapper,
                             int ballId);

        void onBallCollectionAnimationFinished(DropkickUnityReceiverWrapper wrapper);

        void onShowMovementWarning(DropkickUnityReceiverWrapper wrapper);

        void onShowShootingHelp(DropkickUnityReceiverWrapper wrapper);

        void onTapGoal(DropkickUnityReceiverWrapper wrapper);
    }

    /**
     * Registration only; this interface does not say whether duplicates are allowed or in what
     * order listeners are called.
     */
    void addListener(Listener listener);

    void removeListener(Listener listener);

    /**
     * Called by DropkickUnityReceiver.arPlusSupportDetermined with the flag Unity reported.
     */
    void onArPlusSupportDetermined(boolean enabled);

    void onCameraStarted();

    void onInitializedAR();

    void onShotAtGoal(int ballId, boolean scored, float ballImpactTime);

    void onBallCollected(int ballId);

    void onBallCollectionAnimationFinished();

    void onShowMovementWarning();

    void onShowShootingHelp();

    void onTapGoal();
}

/*
 * Runs the game flow as a state machine over GameMode. It holds the user's collected balls and the
 * nearby balls, drives Unity through the caller, and tells registered listeners about changes.
 * Unity events, nearby-ball updates and preference, message and video changes come in through the
 * listener interfaces it implements. Load, shot and collect requests run on new threads and post
 * their results back through requestHandler. setMode cancels pending delayed steps, updates the
 * messenger and visualizer, notifies listeners, makes the Unity calls for the mode and sends
 * analytics. The manager subscribes to its collaborators only while a user is loaded and at least
 * one listener is registered.
 */
package com.evrovia.dropkick.game;

import android.os.Handler;

import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.EventAction;
import com.evrovia.dropkick.analytics.EventCategory;
import com.evrovia.dropkick.analytics.EventLabel;
import com.evrovia.dropkick.ball.collect.BallCollector;
import com.evrovia.dropkick.ball.nearby.NearbyBallsHandler;
import com.evrovia.dropkick.ball.setting.BallsSettings;
import com.evrovia.dropkick.ball.shot.BallShooter;
import com.evrovia.dropkick.ball.shot.BallShotResponse;
import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.game.message.FlowGameMessage;
import com.evrovia.dropkick.game.message.GameMessage;
import com.evrovia.dropkick.game.message.GameMessageItem;
import com.evrovia.dropkick.game.message.GameMessenger;
import com.evrovia.dropkick.registration.RegistrationChecker;
import com.evrovia.dropkick.rest.ApiError;
import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.rest.DropkickApiError;
import com.evrovia.dropkick.unity.DropkickUnityCaller;
import com.evrovia.dropkick.unity.DropkickUnityReceiverWrapper;
import com.evrovia.dropkick.unity.json.UnityBall;
import com.evrovia.support.helper.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GameManager implements DropkickUnityReceiverWrapper.Listener, NearbyBallsHandler.Listener,
        GamePreferences.Listener, GameMessenger.Listener, GameVisualizer.Listener {


    private static final String TAG = "GameManager";

    /**
     * Time spent in SCORING after a goal before nextMode runs.
     */
    private static final int SCORE_DELAY_MS = 3000;
    /**
     * Time after a miss with shots left before SHOOTING is entered again.
     */
    private static final int SHOT_MISS_DELAY_MS = 2000;
    /**
     * A delayed load that ends within this time never shows the indicator, because
     * setLoading(false, ...) removes the pending runnable.
     */
    private static final long LOADING_INDICATOR_DELAY_MS = 1500;


    private final GamePreferences preferences;
    private final GameProvider provider;
    private final GameMessenger messenger;
    private final GameVisualizer visualizer;
    private final NearbyBallsHandler handler;
    private final BallCollector collector;
    private final BallShooter shooter;
    private final DropkickUnityCaller caller;
    private final DropkickUnityReceiverWrapper wrapper;
    private final Analyzer analyzer;
    private final RegistrationChecker checker;
    private final Logger logger;

    private final List<Listener> listeners = new ArrayList<>();

    private GameMode mode = GameMode.NONE;
    private GameMode previousMode = GameMode.NONE;

    /**
     * Only the regenerate trigger is later replaced by server settings; max collected keeps the
     * value set in the constructor.
     */
    private BallsSettings settings = new BallsSettings();

    private User user;
    /**
     * Collected balls, replaced wholesale by each server response; startShooting always uses the
     * first entry.
     */
    private List<Ball> balls = new ArrayList<>();

    /**
     * Without a comparator a TreeSet needs Ball to be Comparable, and balls that compare equal are
     * kept once; iteration, and so the order sent to Unity, is sorted.
     */
    private final Set<Ball> nearbyBalls = new TreeSet<>();

    /**
     * Each Handler() binds to the looper of the thread that builds the manager, so results posted
     * from worker threads run on that thread.
     */
    private Handler requestHandler = new Handler();
    private Handler scoreHandler = new Handler();
    private Runnable scoreRunnable = () -> nextMode(false);

    private Handler shootingHandler = new Handler();
    private Runnable shootingRunnable = () -> setMode(GameMode.SHOOTING);

    private Handler loadingHandler = new Handler();
    private Runnable loadingRunnable = () -> setLoadingVisible(true);

    private int points;
    private boolean resumed;
    private boolean isUserBlocked;
    private boolean isArCoreSupported;
    private boolean isCameraReady;
    private boolean loading;
    private boolean loadingVisible;


    public GameManager(
            GamePreferences preferences,
            GameProvider provider,
            GameMessenger messenger,
            GameVisualizer visualizer,
            NearbyBallsHandler handler,
            BallCollector collector,
            BallShooter shooter,
            DropkickUnityCaller caller,
            DropkickUnityReceiverWrapper wrapper,
            Analyzer analyzer,
            RegistrationChecker checker,
            Logger logger) {

        // isBallsFull compares against max collected (10) and isBelowMinAmount against the trigger
        // (3); the visible distance is only stored here.
        settings.setMaxVisibleDistance(10d);
        settings.setMaxCollected(10);
        settings.setMinCollectedRegenerateTrigger(3);

        this.preferences = preferences;
        this.provider = provider;
        this.messenger = messenger;
        this.visualizer = visualizer;
        this.handler = handler;
        this.collector = collector;
        this.shooter = shooter;
        this.caller = caller;
        this.wrapper = wrapper;
        this.analyzer = analyzer;
        this.checker = checker;
        this.logger = logger;
    }


    @Override
    public void onShootModeChange(GamePreferences preferences) {

        notifyDataChanged();
    }


    @Override
    public void onMessageChange(GameMessenger messenger) {

        notifyDataChanged();
    }


    @Override
    public void onVideoChange(GameVisualizer visualizer) {

        notifyVideoChanged();
    }


    @Override
    public void onArPlusSupportDetermined(DropkickUnityReceiverWrapper wrapper, boolean isArPlusSupported) {

        this.isArCoreSupported = isArPlusSupported;
        notifyDataChanged();
    }


    @Override
    public void onCameraStarted(DropkickUnityReceiverWrapper wrapper) {

        isCameraReady = true;
        notifyDataChanged();
    }


    @Override
    public void onInitializedAR(DropkickUnityReceiverWrapper wrapper) {

        logger.d(TAG, "onInitializedAR");

        nextMode(false);
    }


    @Override
    public void onShotOnGoal(DropkickUnityReceiverWrapper listener, int ballId, boolean isHit, float forceFactor) {

        // Only balls in the collected list can be shot; an unknown id is ignored without any
        // request.
        logger.d(TAG, "onShotOnGoal: " + ballId + " (" + isHit + ", " + forceFactor + ")");

        final Ball ball = getBall(balls, ballId);

        if (ball != null) {

            analyzer.send(EventCategory.PLAY, EventAction.SHOT, isHit ? EventLabel.GOAL : EventLabel.NO_GOAL);

            // Delayed, so the indicator appears only if the shot request takes longer than
            // LOADING_INDICATOR_DELAY_MS.
            setLoading(true, true);

            new Thread(() -> {

                try {

                    BallShotResponse response = shooter.shoot(ball, isHit, forceFactor);
                    // Without a position no shot is sent and the response is null: the ball goes
                    // back to Unity as after a failed request.
                    if (response == null) throw new ApiException(DropkickApiError.LOCATION_INVALID);

                    // points may be null; setScoring turns null into 0.
                    final Integer points = response.getPoints();
                    final int remaining = response.getRemainingShots();
                    final User user = response.getUser();
                    final List<Ball> balls = response.getBalls();

                    // Order on the main thread: stop loading, take the new user and balls, then
                    // branch on the shot result. setBalls with a null ball still reports a
                    // finished collection to Unity with the new count.
                    requestHandler.post(() -> {

                        setLoading(false, false);
                        setUser(user);
                        setBalls(balls, null);
                        setScoring(isHit, points, remaining);
                    });

                } catch (ApiException e) {

                    requestHandler.post(() -> {

                        setLoading(false, false);
                        setException(e);
                        // The same ball is given back to Unity, so the player can shoot it again
                        // after the error message.
                        caller.startShooting(ballId, ball.getType());
                    });
                }

            }).start();
        }
    }


    @Override
    public void onBallCollected(DropkickUnityReceiverWrapper listener, int ballId) {

        logger.d(TAG, "onBallCollected: " + ballId);

        // Collection looks the ball up among the nearby balls, not the collected ones.
        final Ball ball = getBall(nearbyBalls, ballId);

        if (ball != null) {

            setLoading(true, true);

            new Thread(() -> {

                try {

                    final List<Ball> balls = collector.collect(ball);

                    requestHandler.post(() -> {

                        messenger.addMessage(FlowGameMessage.BALL_COLLECTED);
                        setLoading(false, false);
                        // Passing the collected ball removes it from the nearby set, which can
                        // trigger a request for more balls.
                        setBalls(balls, ball);
                    });

                } catch (ApiException e) {

                    requestHandler.post(() -> {

                        setLoading(false, false);
                        setException(e);
                        // Tells Unity the collection failed, with the unchanged collected count.
                        caller.finishBallCollection(false, balls.size());
                    });
                }

            }).start();
        }
    }


    @Override
    public void onBallCollectionAnimationFinished(DropkickUnityReceiverWrapper listener) {

        logger.d(TAG, "onBallCollectionAnimationFinished");

        nextMode(false);
    }


    @Override
    public void onShowMovementWarning(DropkickUnityReceiverWrapper listener) {

        messenger.addMessage(FlowGameMessage.MOVEMENT_WARNING);
    }


    @Override
    public void onShowShootingHelp(DropkickUnityReceiverWrapper listener) {

        messenger.addMessage(FlowGameMessage.SHOOTING_HELP);
    }


    @Override
    public void onTapGoal(DropkickUnityReceiverWrapper listener) {

        setMode(GameMode.SHOOTING);
    }


    @Override
    public void onSettingsReceived(NearbyBallsHandler handler, BallsSettings settings) {

        // A null settings object is ignored. Only the regenerate trigger is copied; max collected
        // and distance keep their constructor values.
        if (settings == null) return;

        this.settings.setMinCollectedRegenerateTrigger(settings.getMinCollectedRegenerateTrigger());
    }


    @Override
    public void onBallsReceived(NearbyBallsHandler handler, List<Ball> balls) {

        // Replaces the whole nearby set, unlike onBallsAdded, which merges into it.
        nearbyBalls.clear();
        nearbyBalls.addAll(balls);

        notifyNearbyBallsChanged();
    }


    @Override
    public void onBallsAdded(NearbyBallsHandler handler, List<Ball> balls) {

        nearbyBalls.addAll(balls);

        notifyNearbyBallsChanged();
    }


    @Override
    public void onError(NearbyBallsHandler handler, ApiException e) {

        setException(e);
    }


    @Override
    public void onLocationError(NearbyBallsHandler handler, GameMessage message) {

        messenger.addMessage(message);
    }


    @Override
    public void onBallRemoved(NearbyBallsHandler handler, int ballId) {

        // The iterator allows removal while looping. The loop does not stop at the first match, so
        // every ball with this id goes, and each removal rechecks the minimum and resends the set
        // to Unity.
        for (Iterator<Ball> iterator = nearbyBalls.iterator(); iterator.hasNext(); ) {


            if (iterator.next().getId() == ballId) {


                iterator.remove();

                checkMinAmount();
                notifyNearbyBallsChanged();
            }
        }
    }


    /**
     * Does nothing once a user is loaded. The indicator shows at once, since the load is not
     * delayed.
     */
    public void load() {

        if (user == null) {

            setLoading(true, false);

            new Thread(() -> {

                try {

                    final User user = provider.getUser();
                    final List<Ball> balls = provider.getBalls();

                    requestHandler.post(() -> {

                        setLoading(false, false);
                        // setUser runs updateHandler, so with a listener registered the first
                        // successful load subscribes to the collaborators and calls init.
                        setUser(user);
                        setBalls(balls, null);
                    });

                } catch (ApiException e) {

                    requestHandler.post(() -> {

                        setLoading(false, false);
                        setException(e);
                    });
                }

            }).start();


        }
    }


    public GameMode getMode() {

        return mode;
    }


    public GameMode getPreviousMode() {

        return previousMode;
    }


    public ShootMode getShootMode() {

        return preferences.getShootMode();
    }


    public GameMessageItem getMessageItem() {


        return messenger.getMessageItem();
    }


    public GameVideo getVideo() {

        return visualizer.getVideo();

    }

    public void finishVideo() {

        visualizer.finishVideo();
    }


    public void init() {

        // Only starts the flow from NONE, so repeated calls from updateHandler don't restart a
        // running game.
        if (mode == GameMode.NONE) nextMode(false);
    }


    public void reset() {

        // Going through NONE makes nextMode start again from calibration.
        setMode(GameMode.NONE);
        nextMode(false);
    }


    public void stop() {

        setMode(GameMode.NONE);
    }


    /**
     * Checks run in order: NONE, then no balls, then full, then force, then the normal step.
     * Example: FINDING with 0 balls adds BALLS_EMPTY and stays in FINDING. INITIALIZING with 4 of
     * 10 balls and force false goes to FINDING. With 10 of 10 balls any mode except NONE goes to
     * PLACING.
     */
    public void nextMode(boolean force) {


        if (mode == GameMode.NONE) {


            messenger.addMessage(FlowGameMessage.CALIBRATE);

            setMode(GameMode.INITIALIZING);

        } else if (isBallsEmpty()) {


            switch (mode) {

                case PLACING:
                case SHOOTING:
                case SCORING:

                    messenger.addMessage(FlowGameMessage.BALLS_USED);

                    break;

                case FINDING:

                    messenger.addMessage(FlowGameMessage.BALLS_EMPTY);

                    break;
            }


            // Even when the mode is already FINDING, setMode runs again, so the Unity call and
            // messages for FINDING repeat.
            setMode(GameMode.FINDING);

        } else if (isBallsFull()) {


            messenger.addMessage(FlowGameMessage.BALLS_FULL);

            setMode(GameMode.PLACING);

        } else if (force) {

            // A forced step toggles: PLACING or SHOOTING go to FINDING, and any other mode goes to
            // PLACING.
            switch (mode) {

                case PLACING:
                case SHOOTING:
                    setMode(GameMode.FINDING);
                    break;

                default:
                    setMode(GameMode.PLACING);
                    break;
            }

        } else {

            // Without force, SCORING and SHOOTING continue with SHOOTING, so the next ball is
            // armed; every other mode goes to FINDING.
            switch (mode) {

                case SCORING:
                case SHOOTING:
                    setMode(GameMode.SHOOTING);
                    break;

                default:
                    setMode(GameMode.FINDING);
                    break;
            }
        }
    }


    public int getPoints() {

        return points;
    }


    public void setPoints(int points) {

        // Listeners are notified only when the value actually changes.
        if (this.points == points) return;

        this.points = points;
        notifyDataChanged();
    }


    /**
     * A goal enters SCORING and moves on after SCORE_DELAY_MS. A miss with shots left shows the
     * remaining count and returns to SHOOTING after SHOT_MISS_DELAY_MS. A miss with none left
     * calls nextMode at once. Points are stored last in every case.
     */
    private void setScoring(boolean isHit, Integer points, int remaining) {

        if (isHit) {

            setMode(GameMode.SCORING);

            checker.increment();

            // setMode cancels this pending call to nextMode, so it runs after the delay only if
            // the mode did not change in between.
            scoreHandler.postDelayed(scoreRunnable, SCORE_DELAY_MS);


        } else if (remaining > 0) {

            messenger.addMessage(FlowGameMessage.BALL_MISSED, remaining);

            shootingHandler.postDelayed(shootingRunnable, SHOT_MISS_DELAY_MS);

        } else {

            messenger.addMessage(FlowGameMessage.BALL_MISSED_ALL);
            nextMode(false);
        }


        setPoints(points != null ? points : 0);
    }


    public boolean isLoading() {

        return loading;
    }


    /**
     * A delayed start only schedules the indicator. Any other call cancels that pending runnable
     * and sets visibility straight away, so stopping always hides the indicator.
     */
    private void setLoading(boolean isLoading, boolean isDelayed) {

        this.loading = isLoading;

        if (isLoading && isDelayed) {

            loadingHandler.postDelayed(loadingRunnable, LOADING_INDICATOR_DELAY_MS);

        } else {

            loadingHandler.removeCallbacks(loadingRunnable);
            setLoadingVisible(isLoading);
        }

        notifyDataChanged();
    }


    public boolean isLoadingVisible() {

        return loadingVisible;
    }


    private void setLoadingVisible(boolean isLoading) {

        this.loadingVisible = isLoading;
        notifyDataChanged();
    }


    public User getUser() {

        return user;
    }


    public void setUser(User user) {

        // updateHandler follows because subscription depends on whether a user is present.
        this.user = user;

        notifyDataChanged();
        updateHandler();
    }


    public boolean isUserBlocked() {

        return isUserBlocked;
    }


    private void setUserBlocked(boolean isBlocked) {

        isUserBlocked = isBlocked;

        // Listeners hear about the block before the Unity game is paused by updateState.
        notifyUserBlocked();
        updateState();
    }


    public List<Ball> getBalls() {

        return balls;
    }


    private void setBalls(List<Ball> balls, Ball ball) {

        this.balls = balls;

        remove(ball);
    }


    /**
     * A null exception is ignored. USER_BLOCKED blocks the user and pauses the game; every other
     * error becomes a message.
     */
    public void setException(ApiException e) {

        if (e != null) {

            final ApiError error = e.getError();

            if (DropkickApiError.USER_BLOCKED.equals(error)) {

                setUserBlocked(true);

            } else {

                messenger.addMessage(e);
            }
        }
    }


    /**
     * The nearby set is changed, rechecked and resent only when the ball was actually in it; Unity
     * is told of a successful collection in every case.
     */
    private void remove(Ball ball) {


        if (ball != null && nearbyBalls.remove(ball)) {

            checkMinAmount();
            notifyNearbyBallsChanged();
        }

        caller.finishBallCollection(true, balls.size());
    }


    public void setMode(GameMode mode) {

        // Any pending retry shot from a miss or advance after a goal is dropped, so it cannot
        // override the mode set here.
        shootingHandler.removeCallbacks(shootingRunnable);
        scoreHandler.removeCallbacks(scoreRunnable);

        // previousMode is overwritten even when the new mode equals the current one.
        previousMode = this.mode;
        this.mode = mode;

        // Every mode except INITIALIZING has a null message.
        messenger.setMessage(mode.message);
        visualizer.setMode(mode);

        notifyModeChanged();

        // Runs after listeners are notified, so mode-specific calls such as startShooting may call
        // nextMode and nest a second setMode.
        handleMode();

        track();
    }


    public void toggleShootMode() {

        // The Unity shot mode is set right away; the tutorial video changes only while shooting.
        preferences.toggleShootMode();

        handleShootMode();
        handleShootModeVideo();
    }


    private boolean isResumed() {

        return resumed;
    }


    public void setResumed(boolean isResumed) {

        this.resumed = isResumed;
        updateState();
    }


    public boolean isArCoreSupported() {

        return isArCoreSupported;
    }


    public boolean isCameraReady() {

        return isCameraReady;
    }


    private void updateState() {

        // Unity runs only while the screen is resumed and the user is not blocked; anything else
        // pauses it.
        if (isResumed() && !isUserBlocked()) {

            caller.resumeGame();

        } else {

            caller.pauseGame();
        }
    }


    private void handleMode() {

        switch (mode) {

            // Each calibration resets AR and sends the current shot mode to Unity again.
            case INITIALIZING:

                caller.resetAR();

                handleShootMode();

                break;

            case PLACING:

                caller.startGoalPlacing();

                messenger.addMessage(FlowGameMessage.POSITION);

                break;

            case FINDING:

                caller.startFindingBalls();

                // The COLLECT and GOAL messages are queued on every entry to FINDING.
                messenger.addMessage(FlowGameMessage.COLLECT, 2);
                messenger.addMessage(FlowGameMessage.GOAL);

                break;

            case SHOOTING:

                startShooting();

                messenger.addMessage(FlowGameMessage.AIM);

                break;

            // SCORING and NONE make no Unity call.
            case SCORING:
                break;

            case NONE:
                break;
        }
    }


    private void track() {

        if (mode == null) return;

        analyzer.send(mode.screen);
    }


    private void startShooting() {

        // With no balls left, nextMode moves on to FINDING.
        if (balls.isEmpty()) {

            nextMode(false);

        } else {


            final Ball ball = balls.get(0);

            final int id = ball.getId();
            final String type = ball.getType();

            caller.startShooting(id, type);

            handleShootModeVideo();
        }
    }


    private void handleShootMode() {

        if (getShootMode() == ShootMode.FOOT) {

            caller.setFootShotMode();

        } else {

            caller.setFingerShotMode();
        }
    }


    /**
     * Uses the visualizer overload that takes a ShootMode, and only in SHOOTING.
     */
    private void handleShootModeVideo() {

        if (getMode() == GameMode.SHOOTING) {

            final ShootMode mode = getShootMode();

            visualizer.setMode(mode);
        }
    }


    public void addListener(Listener listener) {

        // Duplicates are ignored. Each add or remove re-evaluates subscription; init only acts
        // when the mode is NONE.
        if (!listeners.contains(listener)) listeners.add(listener);

        updateHandler();
    }


    public void removeListener(Listener listener) {

        if (listeners.contains(listener)) listeners.remove(listener);

        updateHandler();
    }


    private void updateHandler() {


        // The other collaborators hold one listener slot each, cleared with null; the wrapper
        // keeps a list, so the manager adds or removes itself there.
        if (user != null && !listeners.isEmpty()) {

            preferences.setListener(this);
            messenger.setListener(this);
            visualizer.setListener(this);
            handler.setListener(this);
            wrapper.addListener(this);

            init();

        } else {

            preferences.setListener(null);
            messenger.setListener(null);
            visualizer.setListener(null);
            handler.setListener(null);
            wrapper.removeListener(this);
        }
    }


    /**
     * Linear search by id; returns null when no ball matches.
     */
    private Ball getBall(Collection<Ball> balls, int ballId) {

        for (Ball ball : balls) {

            if (ball.getId() == ballId) return ball;
        }


        return null;
    }


    private List<UnityBall> getUnityBalls() {


        final List<UnityBall> items = new ArrayList<>(nearbyBalls.size());

        for (Ball ball : nearbyBalls) {

            final int id = ball.getId();
            final String type = ball.getType();

            items.add(new UnityBall(id, type));
        }


        return items;
    }


    private void checkMinAmount() {

        // Example: with a trigger of 3, removing a ball that leaves 3 nearby balls sends a request
        // for more.
        if (isBelowMinAmount()) handler.sendNearbyBallsActionRequest();
    }


    private boolean isBallsEmpty() {

        return balls.isEmpty();
    }


    public boolean isBallsFull() {

        // Example: 10 collected with max 10 counts as full, so nextMode goes to PLACING.
        return balls.size() >= settings.getMaxCollected();
    }


    private boolean isBelowMinAmount() {


        final int min = settings.getMinCollectedRegenerateTrigger();

        return nearbyBalls.size() <= min;
    }


    private void notifyModeChanged() {


        // The size is read once, before the loop starts.
        for (int i = 0, count = listeners.size(); i < count; i++) {

            listeners.get(i).onModeChanged(this, mode);
        }
    }


    private void notifyDataChanged() {

        for (int i = 0, count = listeners.size(); i < count; i++) {

            listeners.get(i).onDataChanged(this);
        }
    }


    private void notifyVideoChanged() {

        for (int i = 0, count = listeners.size(); i < count; i++) {

            listeners.get(i).onVideoChanged(this);
        }
    }


    private void notifyUserBlocked() {

        for (int i = 0, count = listeners.size(); i < count; i++) {

            listeners.get(i).onUserBlocked(this, isUserBlocked);
        }
    }


    /**
     * Nearby balls go to Unity only; listeners are not told.
     */
    private void notifyNearbyBallsChanged() {

        caller.setBalls(getUnityBalls());
    }


    public interface Listener {


        void onModeChanged(GameManager manager, GameMode mode);

        void onDataChanged(GameManager manager);

        void onVideoChanged(GameManager manager);

        void onUserBlocked(GameManager manager, boolean isBlocked);
    }
}

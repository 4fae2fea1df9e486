/*
 * View model for the game screen. It exposes GameManager state as bindable properties and adds
 * local state: resumed and menu-open flags, package installation, city and coordinates. While
 * started, it listens to the manager and maps manager events to property-change notifications or
 * Listener callbacks. Derived getters name their source properties in @Bindable, so notifying
 * mode, user, menuEnabled and the others re-evaluates them too. Click handlers ignore input while
 * the manager is loading. The manager is told it is resumed only when the screen is resumed and
 * the menu is closed.
 */
package com.evrovia.dropkick.game;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evrovia.dropkick.AppScreen;
import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.EventAction;
import com.evrovia.dropkick.analytics.EventCategory;
import com.evrovia.dropkick.analytics.EventLabel;
import com.evrovia.dropkick.database.Ball;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.game.message.GameMessageItem;
import com.evrovia.dropkick.helper.AppLauncher;
import com.evrovia.dropkick.helper.AppReference;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.registration.RegistrationChecker;

import java.util.List;

public class GameFragmentModel extends AppViewModel implements GameManager.Listener {

    /**
     * Only the menu-open flag is kept in saved state. The other local fields are set again by
     * lifecycle calls and loaders.
     */
    private static final String KEY_IS_MENU_ENABLED = "IS_MENU_ENABLED";

    private final AppLauncher launcher;
    private final GameManager manager;
    private final LocaleManager localeManager;
    private final RegistrationChecker checker;
    private final AppReference reference;

    /**
     * Set from the package-installed loader; it decides whether BRANCHES opens the store-search
     * dialog.
     */
    private boolean isPackageInstalled;
    private boolean isResumed;
    private boolean isMenuEnabled;
    private String city;
    private String coordinates;
    private Listener listener;
    private final Analyzer analyzer;

    public GameFragmentModel(
            AppLauncher launcher,
            GameManager manager,
            LocaleManager localeManager,
            RegistrationChecker checker,
            Analyzer analyzer) {
        this.launcher = launcher;
        this.manager = manager;
        this.localeManager = localeManager;
        this.checker = checker;
        this.analyzer = analyzer;
        // The app reference is fixed here, and both getPackageName and launchInApp use it.
        reference = AppReference.LIDL_SHOP;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Assigned without a notification or updateGameResumed. The next setResumed call passes
        // the restored menu state on to the manager.
        isMenuEnabled = savedInstanceState.getBoolean(KEY_IS_MENU_ENABLED);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_MENU_ENABLED, isMenuEnabled);
    }

    @Override
    public void onModeChanged(GameManager manager, GameMode mode) {
        notifyPropertyChanged(BR.mode);
        GameMode previousMode = manager.getPreviousMode();
        User user = manager.getUser();
        // The registration prompt fires only when the mode changes away from SCORING, and only if
        // the checker says the current user still needs to register.
        if (GameMode.SCORING.equals(previousMode) && checker.isRegistrationRequired(user)) {
            if (listener != null) {
                listener.onRegistrationRequired(this);
            }
        }
    }

    @Override
    public void onDataChanged(GameManager manager) {
        // One data change can touch any of these, so all are notified. Getters that depend on them
        // through @Bindable refresh as well.
        notifyPropertyChanged(BR.loading);
        notifyPropertyChanged(BR.loadingVisible);
        notifyPropertyChanged(BR.user);
        notifyPropertyChanged(BR.points);
        notifyPropertyChanged(BR.balls);
        notifyPropertyChanged(BR.shootMode);
        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.cameraVisible);
        notifyPropertyChanged(BR.arCoreSupported);
    }

    @Override
    public void onVideoChanged(GameManager manager) {
        GameVideo video = manager.getVideo();
        // A null video means there is nothing to show, so the listener is not called.
        if (video != null) {
            if (listener != null) {
                listener.onShowVideo(this, video);
            }
        }
    }

    @Override
    public void onUserBlocked(GameManager manager, boolean isUserBlocked) {
        notifyPropertyChanged(BR.userBlocked);
        if (listener != null) {
            listener.onUserBlocked(this, isUserBlocked);
        }
    }

    public String getPackageName() {
        return reference.packageName;
    }

    @Bindable
    public boolean isLoading() {
        return manager.isLoading();
    }

    @Bindable
    public boolean isLoadingVisible() {
        return manager.isLoadingVisible();
    }

    @Bindable
    public boolean isResumed() {
        return isResumed;
    }

    public void setResumed(boolean resumed) {
        isResumed = resumed;
        notifyPropertyChanged(BR.resumed);
        // Every change to the resumed or menu state recomputes whether the manager itself should
        // run.
        updateGameResumed();
    }

    @Bindable
    public boolean isMenuEnabled() {
        return isMenuEnabled;
    }

    public void setMenuEnabled(boolean menuEnabled) {
        isMenuEnabled = menuEnabled;
        notifyPropertyChanged(BR.menuEnabled);
        updateGameResumed();
    }

    @Bindable
    public boolean isArCoreSupported() {
        return manager.isArCoreSupported();
    }

    @Bindable
    public GameMode getMode() {
        return manager.getMode();
    }

    @Bindable
    public ShootMode getShootMode() {
        return manager.getShootMode();
    }

    @Bindable
    public int getPoints() {
        return manager.getPoints();
    }

    @Bindable
    public boolean isPackageInstalled() {
        return isPackageInstalled;
    }

    public void setPackageInstalled(boolean packageInstalled) {
        isPackageInstalled = packageInstalled;
        notifyPropertyChanged(BR.packageInstalled);
    }

    @Bindable
    public User getUser() {
        return manager.getUser();
    }

    public void setUser(User user) {
        manager.setUser(user);
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public boolean isUserBlocked() {
        return manager.isUserBlocked();
    }

    @Bindable
    public List<Ball> getBalls() {
        return manager.getBalls();
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
        notifyPropertyChanged(BR.coordinates);
    }

    public void launchInApp(Fragment fragment) {
        launcher.launch(fragment, reference);
    }

    public void start() {
        // Loading is requested before registering. notifyChange then refreshes every binding at
        // once, because events fired while stopped were not heard.
        manager.load();
        manager.addListener(this);
        notifyChange();
    }

    public void stop() {
        manager.removeListener(this);
    }

    @Bindable("mode")
    public boolean isMenuButtonVisible() {
        // The menu button hides in modes that show the score.
        return !getMode().isScoreVisible;
    }

    @Bindable("menuEnabled")
    public boolean isMenuVisible() {
        return isMenuEnabled;
    }

    @Bindable("menuEnabled")
    public boolean isWalletVisible() {
        AppLocale appLocale = localeManager.getAppLocale();
        // The wallet shows only while the menu is open and the current locale enables it.
        return isMenuVisible() && appLocale.isWalletEnabled;
    }

    @Bindable("mode")
    public boolean isCalibrateEnabled() {
        GameMode mode = manager.getMode();
        // Both NONE and a missing mode disable calibration.
        return mode != null && !mode.equals(GameMode.NONE);
    }

    @Bindable({"user", "mode", "menuEnabled"})
    public boolean isDisplayVisible() {
        User user = manager.getUser();
        GameMode mode = getMode();
        return user != null && !isMenuEnabled && mode.isDisplayVisible;
    }

    @Bindable({"loadingVisible", "menuEnabled"})
    public boolean isCameraVisible() {
        // The camera prompt shows only when nothing else covers the screen and the camera isn't
        // ready. For example, loading hidden, menu closed and camera not ready gives true.
        return !isLoadingVisible() && !isMenuEnabled() && !manager.isCameraReady();
    }

    @Bindable({"user", "mode", "menuEnabled"})
    public boolean isLocationDisplayVisible() {
        User user = manager.getUser();
        GameMode mode = getMode();
        return user != null && !isMenuEnabled && mode.isLocationDisplayVisible;
    }

    @Bindable({"user", "mode", "menuEnabled"})
    public boolean isAngleDisplayVisible() {
        User user = manager.getUser();
        GameMode mode = getMode();
        return user != null && !isMenuEnabled && mode.isAngleDisplayVisible;
    }

    @Bindable({"mode", "menuEnabled"})
    public boolean isScoreVisible() {
        GameMode mode = getMode();
        return !isMenuEnabled && mode.isScoreVisible;
    }

    @Bindable({"user", "mode", "menuEnabled"})
    public boolean isModeVisible() {
        User user = manager.getUser();
        GameMode mode = getMode();
        return user != null && !isMenuEnabled && mode.isModeChangeEnabled;
    }

    @Bindable({"loading", "mode", "balls"})
    public boolean isModeEnabled() {
        if (isLoading()) {
            return false;
        }
        GameMode mode = manager.getMode();
        // Outside loading, FINDING allows switching even with a full ball list, and other modes
        // allow it only while balls are not full. For example, PLACING with full balls gives
        // false.
        return GameMode.FINDING.equals(mode) || !manager.isBallsFull();
    }

    @Bindable("mode")
    public int getModeTextId() {
        // FINDING shows the goal label; every other mode, including null, shows the find label.
        if (getMode() == GameMode.FINDING) {
            return R.string.game_goal;
        }
        return R.string.game_find;
    }

    @Bindable({"user", "mode", "menuEnabled"})
    public boolean isPositionGoalVisible() {
        GameMode mode = getMode();
        // Both this and the shoot-mode toggle are sub-cases of the main display: each shows only
        // while the display does and the mode matches.
        return isDisplayVisible() && (mode == GameMode.PLACING);
    }

    @Bindable({"user", "mode", "menuEnabled"})
    public boolean isShootModeVisible() {
        GameMode mode = getMode();
        return isDisplayVisible() && (mode == GameMode.SHOOTING);
    }

    @Bindable({"mode", "menuEnabled"})
    public boolean isHelpVisible() {
        return getVideo() != null && !isMenuEnabled();
    }

    @Bindable("message")
    public GameMessageItem getMessage() {
        return manager.getMessageItem();
    }

    public String getMessageText(Context context, GameMessageItem item) {
        if (item == null) {
            return null;
        }
        // The message's format arguments are filled into its string resource by Context.getString.
        return context.getString(item.message.getMessageId(), item.args);
    }

    @Bindable({"message", "menuEnabled", "arCoreSupported"})
    public boolean isMessageVisible() {
        GameMessageItem message = manager.getMessageItem();
        // An AR-only message is hidden on devices without ARCore support. Other messages show
        // whenever the menu is closed.
        return message != null && !isMenuEnabled() && (!message.message.isArCoreOnly() || isArCoreSupported());
    }

    @Bindable("user")
    public boolean isRegistered() {
        User user = manager.getUser();
        return user != null && user.isRegistered();
    }

    @Bindable("mode")
    public GameVideo getVideo() {
        GameMode mode = manager.getMode();
        if (mode != null) {
            // A mode's own video takes priority. SHOOTING without one falls back to the current
            // shoot mode's video, and any other mode without one has none.
            if (mode.video != null) {
                return mode.video;
            } else if (mode == GameMode.SHOOTING) {
                return manager.getShootMode().video;
            }
        }
        return null;
    }

    private void updateGameResumed() {
        // The manager runs only while the screen is resumed and the menu is closed. For example,
        // opening the menu on a resumed screen pauses the manager.
        if (isResumed() && !isMenuEnabled()) {
            manager.setResumed(true);
        } else {
            manager.setResumed(false);
        }
    }

    public void onMenuClick() {
        // Menu toggling is ignored during loading, and the analytics event is sent only when the
        // menu opens.
        if (isLoading()) {
            return;
        }
        setMenuEnabled(!isMenuEnabled());
        if (isMenuEnabled()) {
            analyzer.send(EventCategory.OVERLAYS, EventAction.OPEN, EventLabel.MENU);
        }
    }

    public void onMenuItemClick(AppScreen screen) {
        if (isLoading()) {
            return;
        }
        if (listener != null) {
            if (screen == AppScreen.MORE) {
                analyzer.send(EventCategory.OVERLAYS, EventAction.OPEN, EventLabel.SERVICE);
            }
            // With the referenced app installed, BRANCHES asks the user to open that app instead
            // of navigating. MORE is logged before either path.
            if (screen == AppScreen.BRANCHES && isPackageInstalled()) {
                listener.onShopAppItemClick(this);
            } else {
                listener.onMenuItemClick(this, screen);
            }
        }
    }

    public void onModeClick() {
        if (isLoading()) {
            return;
        }
        manager.nextMode(true);
    }

    public void onPositionGoalClick() {
        if (isLoading()) {
            return;
        }
        // Confirming the goal position moves straight to SHOOTING.
        manager.setMode(GameMode.SHOOTING);
    }

    public void onShootModeClick() {
        if (isLoading()) {
            return;
        }
        manager.toggleShootMode();
    }

    public void onCalibrateClick() {
        if (isLoading()) {
            return;
        }
        // The menu is closed first, which can resume the manager, and the manager is then reset.
        setMenuEnabled(false);
        manager.reset();
    }

    public void onHelpClick() {
        if (isLoading()) {
            return;
        }
        // Uses the same video lookup that decides whether the help button is visible.
        GameVideo video = getVideo();
        if (listener != null && video != null) {
            listener.onShowVideo(this, video);
        }
    }

    public interface Listener {

        void onMenuItemClick(GameFragmentModel model, AppScreen screen);

        void onShopAppItemClick(GameFragmentModel model);

        void onRegistrationRequired(GameFragmentModel model);

        void onShowVideo(GameFragmentModel model, GameVideo video);

        void onUserBlocked(GameFragmentModel model, boolean isUserBlocked);
    }
}

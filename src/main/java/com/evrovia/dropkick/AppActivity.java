package com.evrovia.dropkick;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.dropkick.shutdown.ShutdownActivity;
import com.evrovia.dropkick.shutdown.ShutdownDateEvent;
import com.evrovia.dropkick.shutdown.ShutdownManager;
import com.evrovia.dropkick.shutdown.ShutdownResult;
import com.evrovia.support.SupportActivity;
import com.evrovia.support.fragment.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.zhanghai.android.systemuihelper.SystemUiHelper;

/**
 * Base of the app's screens. Every screen but ShutdownActivity is behind the shutdown gate: each
 * time it resumes it fetches network time (ShutdownTask) and asks ShutdownManager, again when the
 * time arrives (ShutdownDateEvent). Past the shutdown date it opens ShutdownActivity and closes;
 * inside the warning window it shows the shutdown date. Without network time nothing is decided.
 */
public abstract class AppActivity<B extends ViewDataBinding, M extends AppViewModel>
        extends SupportActivity implements MessageFragment.Listener, AppFragment.OnBackClickListener,
        AppFragment.OnCloseClickListener {

    static final String TAG_SHUTDOWN_WARNING = "AppActivity.SHUTDOWN_WARNING";

    protected AppApplication application;

    protected B binding;

    protected M model;

    /**
     * Hides the system bars for full-screen content (immersive, bars come back on a swipe).
     */
    protected SystemUiHelper helper;

    private EventBus bus;

    /**
     * Each screen shows the app language the user chose, which may differ from the device's; a
     * screen recreated after a country change picks up the new one.
     */
    @Override
    protected void attachBaseContext(Context base) {
        LocaleManager localeManager = ((AppApplication) base.getApplicationContext()).getLocaleManager();
        super.attachBaseContext(localeManager.wrap(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        application = (AppApplication) getApplication();
        bus = application.getBus();
        super.onCreate(savedInstanceState);
        helper = application.getSystemUiHelper(this, SystemUiHelper.LEVEL_IMMERSIVE,
                SystemUiHelper.FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Accengage learns of each screen's new intent and of the screen in the foreground.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        application.getAccengageManager().onNewIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        application.getAccengageManager().onResume(this);
        if (!isShutdownActivity()) {
            bus.register(this);
            // Decides at once when the time is already known, and starts fetching it otherwise.
            checkShutdown();
            if (!isFinishing()) {
                application.getShutdownTask().execute();
            }
        }
    }

    @Override
    protected void onPause() {
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
        application.getAccengageManager().onPause(this);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (model != null) {
            model.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (model != null) {
            model.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Only ShutdownActivity answers true; it is the one screen not behind the gate.
     */
    protected boolean isShutdownActivity() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShutdownDate(ShutdownDateEvent event) {
        checkShutdown();
    }

    private void checkShutdown() {
        ShutdownManager manager = application.getShutdownManager();
        ShutdownResult result = manager.checkShutdown();
        if (result.isShutdown) {
            Intent intent = ShutdownActivity.newIntent(this);
            startActivity(intent);
            finish();
        } else if (result.isShutdownWarning) {
            showShutdownWarning(manager.getLocalizedShutdownDate());
        }
    }

    private void showShutdownWarning(String date) {
        if (getSupportFragmentManager().findFragmentByTag(TAG_SHUTDOWN_WARNING) != null) {
            return;
        }
        new MessageFragment.Builder(this)
                .title(R.string.shutdown_warning_title)
                .message(R.string.shutdown_warning_message, date)
                .positive(R.string.action_understood)
                .build()
                .show(getSupportFragmentManager(), TAG_SHUTDOWN_WARNING);
    }

    /**
     * The back arrow of a screen's header acts as the system back.
     */
    @Override
    public void onBackClick(AppFragment fragment) {
        onBackPressed();
    }

    /**
     * The close button of a screen's content closes the screen.
     */
    @Override
    public void onCloseClick(AppFragment fragment) {
        finish();
    }

    /**
     * The shutdown warning only informs; its answer needs no handling.
     */
    @Override
    public void onDialogResult(MessageFragment fragment, int code, int which) {
    }
}

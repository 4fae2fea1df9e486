/*
 * Keeps the Accengage SDK in step with the app: each activity's new intent, resume and pause are
 * forwarded to the SDK instance obtained from that activity, and the push-enabled flag is
 * re-applied from the current app locale whenever the locale manager reports a change.
 */
package com.evrovia.dropkick.accengage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ad4screen.sdk.A4S;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleManager;

public class AccengageManager implements
        LocaleManager.Listener {

    private final Context context;
    private final LocaleManager manager;

    public AccengageManager(Context context, LocaleManager manager) {
        this.context = context;
        this.manager = manager;
        // Push state is updated only on later locale changes, because updatePushEnabled runs only
        // from onChange.
        this.manager.addListener(this);
    }

    @Override
    public void onChange(LocaleManager manager, AppLocale locale) {
        updatePushEnabled();
    }

    public void onNewIntent(Activity activity, Intent intent) {
        A4S.get(activity).setIntent(intent);
    }

    public void onResume(Activity activity) {
        A4S.get(activity).startActivity(activity);
    }

    public void onPause(Activity activity) {
        A4S.get(activity).stopActivity(activity);
    }

    private void updatePushEnabled() {
        AppLocale appLocale = manager.getAppLocale();
        A4S.get(context).setPushEnabled(appLocale.isAccengageEnabled);
    }
}

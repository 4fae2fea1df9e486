/*
 * Sends screen views and events to a Google Analytics tracker, tags each hit with the current
 * language code as a custom dimension, and logs each hit at debug level. The public event
 * overloads reduce a label enum or a voucher to a label string and pass it to one private send,
 * which builds the hit.
 */
package com.evrovia.dropkick.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.locale.LocaleManager;
import com.evrovia.support.helper.Logger;

public class Analyzer {

    private static final String TAG = "Analyzer";

    /**
     * Custom dimension index used on every hit, both screen views and events.
     */
    private static final int DIMENSION_LANGUAGE_CODE = 1;

    private final Tracker tracker;
    private final LocaleManager manager;
    private final Logger logger;

    public Analyzer(Tracker tracker, LocaleManager manager, Logger logger) {
        this.tracker = tracker;
        this.manager = manager;
        this.logger = logger;
    }

    public void send(Screen screen) {
        // A null screen sends nothing and logs nothing.
        if (screen == null) {
            return;
        }

        // The screen name is set on the tracker itself, so it stays set for hits sent after this
        // one.
        tracker.setScreenName(screen.identifier);
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(DIMENSION_LANGUAGE_CODE, manager.getCode())
                .build());

        logger.d(TAG, "screen (" + screen.identifier + ")");
    }

    public void send(EventCategory category, EventAction action, EventLabel label) {
        String name = label != null ? label.identifier : null;
        send(category, action, name);
    }

    public void send(EventCategory category, EventAction action, Voucher voucher) {
        // A voucher contributes its getCodeOrName value, and a null voucher gives a null label.
        String name = voucher != null ? voucher.getCodeOrName() : null;
        send(category, action, name);
    }

    private void send(EventCategory category, EventAction action, String label) {
        // A null category, action or label is passed to the builder as null rather than rejected.
        String name = null;
        if (category != null) {
            name = category.identifier;
        }

        String act = null;
        if (action != null) {
            act = action.identifier;
        }

        tracker.send(new HitBuilders.EventBuilder()
                .setCustomDimension(DIMENSION_LANGUAGE_CODE, manager.getCode())
                .setCategory(name)
                .setAction(act)
                .setLabel(label)
                .build());

        // The "1:" in the log refers to dimension index 1, the language code.
        logger.d(TAG, "event (1: " + manager.getCode() + ", category: " + name + ", action: " + act + ", label: " + label + ")");
    }
}

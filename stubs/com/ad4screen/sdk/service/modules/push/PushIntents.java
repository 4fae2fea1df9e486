// Stand-in for the Accengage SDK's com.ad4screen.sdk.service.modules.push.PushIntents: finds the app's
// NotificationClientCreator (the class named by the application's meta-data
// com.ad4screen.sdk.NOTIFICATION_CLIENT_CREATOR) and builds the intent a notification opens.
package com.ad4screen.sdk.service.modules.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.service.modules.push.model.NotificationPayload;

public final class PushIntents {

    public static final String CLIENT_CREATOR_KEY = "com.ad4screen.sdk.NOTIFICATION_CLIENT_CREATOR";

    /** Payload key of the address a notification opens, if any. */
    public static final String KEY_URL = "a4surl";

    private PushIntents() {
    }

    /**
     * The app's creator, or null when the app names none or it cannot be made.
     */
    public static NotificationClientCreator getClientCreator(Context context) {
        String className;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            className = info.metaData == null ? null : info.metaData.getString(CLIENT_CREATOR_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (className == null) {
            return null;
        }
        try {
            return (NotificationClientCreator) Class.forName(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | ClassCastException e) {
            Log.error("PushIntents|Cannot make notification client creator " + className, e);
            return null;
        }
    }

    /**
     * The intent given, else one that opens the payload's address, else the app's launch screen; each carries
     * the payload's extras. Null when none can be had.
     */
    public static Intent buildTargetIntent(Context context, NotificationPayload push, Intent intent) {
        Intent target = intent;
        if (target == null) {
            String url = push.getExtras().getString(KEY_URL);
            if (url != null) {
                target = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else {
                target = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            }
        }
        if (target == null) {
            return null;
        }
        target.putExtras(push.getExtras());
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return target;
    }
}

package com.ad4screen.sdk;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;

import com.ad4screen.sdk.common.annotations.API;
import com.ad4screen.sdk.events.EventTracker;
import com.ad4screen.sdk.service.modules.devicetag.TrackingEvents.TrackingEventType;
import com.ad4screen.sdk.service.modules.devicetag.TrackingService;
import com.ad4screen.sdk.service.modules.push.NotificationClientCreator;
import com.ad4screen.sdk.service.modules.push.PushIntents;
import com.ad4screen.sdk.service.modules.push.model.NotificationPayload;

/**
 * Received when an action on a Notification happened (like a click).
 * <p>
 * When overriding {@link #onReceive(Context, Intent)}, call the super
 * implementation to track the click and start the notification target.
 */
@API
public class NotificationActionsReceiver extends BroadcastReceiver
{
    /**
     * Cached in a static field once found, so every receiver instance shares it for the life of
     * the process.
     */
    private static NotificationClientCreator clientCreator;

    /**
     * Loads client creator to get target configured by client.
     * 
     * @param context
     */
    private static void loadClientCreator(Context context)
    {
        // A null lookup result is not cached, so the lookup runs again on every receive until a
        // creator is found.
        if (clientCreator == null)
        {
            clientCreator = PushIntents.getClientCreator(context);
            if (clientCreator != null)
            {
                Log.info("NotificationActionsReceiver|Use client notification creator class");
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        loadClientCreator(context);

        // The notification shade is closed before the target opens, even when the intent carries
        // no payload.
        closeSystemDialogs(context);

        Bundle bundle = intent.getExtras();
        if (bundle != null)
        {
            // Get the payload Bundle from the Notification
            if (bundle.containsKey("com.ad4screen.sdk.extra.GCM_PAYLOAD"))
            {
                Bundle payload = bundle.getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD");

                // Get the Action triggered by the Notification.
                String action = intent.getAction();

                try
                {
                    NotificationPayload push = new NotificationPayload(context, payload);
                    // Only the CLICK action opens the target; any other action, including null, is
                    // logged and ignored.
                    if ("com.ad4screen.sdk.notification.action.CLICK".equals(action))
                    {
                        openTarget(context, push);
                        // The notification is removed only after the target has been opened.
                        if (isDestructive(push))
                        {
                            removeNotification(context, push);
                        }
                        else
                        {
                            Log.info("NotificationActionsReceiver|notification is not destructive, keep it");
                        }
                    }
                    else
                    {
                        Log.warn("NotificationActionsReceiver|Action for notification unknown, click ignored");
                    }
                }
                catch (NotificationPayload.PayloadException e)
                {
                    Log.internal("NotificationActionsReceiver|Error during notification parsing", e);
                }
            }

        }
    }

    /**
     * Opens the generated intent for notification given the pushintent option.
     * 
     * @param context the application context.
     * @param push the notification content.
     */
    private void openTarget(Context context, NotificationPayload push)
    {
        Intent intent = null;
        Intent[] intents = null;

        String target = push.getId();

        if (clientCreator != null)
        {
            if (push.isButtonAction())
            {
                // Button actions carry the button index after the first '#' in the id, so an id
                // like "abc#2" gives index 2.
                int buttonIndex = Integer.parseInt(target.split("#")[1]);
                TaskStackBuilder stackBuilder = null;
                // Task stacks are only requested on Honeycomb and later; older versions fall back
                // to a single intent from the creator.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                {
                    stackBuilder = clientCreator.getTaskStackBuilderForButton(context, buttonIndex, push.getExtras());
                }

                if (stackBuilder != null)
                {
                    intents = stackBuilder.getIntents();
                }
                else
                {
                    intent = clientCreator.getIntentForButton(context, buttonIndex, push.getExtras());
                }
            }
            else
            {
                TaskStackBuilder stackBuilder = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                {
                    stackBuilder = clientCreator.getTaskStackBuilder(context, push.getExtras());
                }

                if (stackBuilder != null)
                {
                    intents = stackBuilder.getIntents();
                }
                else
                {
                    intent = clientCreator.getMainIntent(context, push.getExtras());
                }
            }

        }

        // Track click on notification if necessary :
        trackClick(context, push);

        // The click was already tracked above, so it counts even if launching fails. When there is
        // no client creator, both stay null and launchIntent receives a null intent.
        if (intents != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            Log.debug("NotificationActionsReceiver|start back stack activities");

            try
            {
                context.startActivities(intents);
            }
            catch (RuntimeException e)
            {
                // A failed back-stack launch is only logged: no single-intent fallback runs and
                // trackOpen is not called on this path.
                Log.error("NotificationActionsReceiver||exception: " + e.getMessage());
            }
        }
        else
        {
            launchIntent(context, push, intent);
        }

    }

    /**
     * Checks if the notification is destructive or not. We need to remove a
     * notification when it is destructive only.
     * 
     * @param push the notification.
     * @return <code>true</code> if the notification is destructive,
     *         <code>false</code> otherwise.
     */
    private boolean isDestructive(NotificationPayload push)
    {
        // A missing flag counts as destructive, so the notification is removed unless the extras
        // set it to false.
        return push.getExtras().getBoolean("a4sdestructive", true);
    }

    /**
     * Removes the Notification given the {@link NotificationPayload}.
     * 
     * @param context the application context.
     * @param push the notification to remove.
     */
    private void removeNotification(Context context, NotificationPayload push)
    {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.debug("NotificationActionsReceiver|removeNotification systemId: " + push.getSystemId());
        manager.cancel(push.getSystemId());
    }

    /**
     * Tracks the notification.
     * 
     * @param context the application context.
     * @param push the notification.
     */
    private void trackClick(Context context, NotificationPayload push)
    {
        if (push.isTracked())
        {
            if (push.isEventTracked())
            {
                TrackingService.trackEvent(context, push.getId(), TrackingEventType.CLICK, null);
            }
            else
            {
                TrackingService.trackNotification(context, push.getId());
            }
        }
        else
        {
            Log.debug("Push|No Tracking on this notification");
        }
    }

    /**
     * Close all system dialog (shade...).
     */
    private void closeSystemDialogs(Context context)
    {
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Launch the notification intent to start the notification target.
     * 
     * @param context the application context.
     * @param push the notification.
     * @param i the pre-computed intent.
     */
    private void launchIntent(Context context, NotificationPayload push, Intent i)
    {
        // The open is tracked before the target intent is built, even when no activity ends up
        // started.
        EventTracker.getInstance(context).trackOpen(push.getTrackingData());

        // The result replaces the pre-computed intent; when it is null, nothing is started.
        i = PushIntents.buildTargetIntent(context, push, i);

        // Launch it
        if (i != null)
        {
            context.startActivity(i);
        }
    }
}

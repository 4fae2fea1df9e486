/*
 * Drives the Accengage SDK classes inside a Robolectric application and checks what they record. A
 * broadcast click on a push is tracked, cancels its notification and starts MainActivity. A
 * WebActivity becomes the SDK's foreground activity, and the app locale turns push on and off. A
 * PushMessage comes back whole from a Parcel, and the device tag put and delete tasks build their
 * HTTP requests and survive a JSON save. Every test works on the one shared application, so setUp
 * and tearDown both reset the default bus to keep one test's events out of the next.
 */
package com.evrovia.dropkick;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.DeviceTag;
import com.ad4screen.sdk.NotificationActionsReceiver;
import com.ad4screen.sdk.common.tasks.WebServiceTask;
import com.ad4screen.sdk.message.MessageAction;
import com.ad4screen.sdk.message.PushMessage;
import com.ad4screen.sdk.service.modules.devicetag.DeviceTagDeleteTask;
import com.ad4screen.sdk.service.modules.devicetag.DeviceTagPutTask;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.main.MainActivity;
import com.evrovia.dropkick.web.WebActivity;
import com.evrovia.dropkick.web.WebType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accengage push against its stand-in: a tap on a push notification is tracked and opens the app,
 * screens report to it and the country turns push on or off, a push message survives its parcel,
 * and the device tag tasks say what they send where.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageJobTest {

    /**
     * The Robolectric application for the current test, cast to the app's own class so the tests
     * can reach its locale manager.
     */
    private AppApplication application;

    @Before
    public void setUp() throws Exception {
        // Cleared before each test and again after it, so subscribers or events left by another
        // test cannot take part.
        AppTestSupport.resetDefaultBus();
        application = (AppApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void tapOnAPushIsTrackedRemovesTheNotificationAndOpensTheApp() throws Exception {
        // Accengage tracks only once a country that uses it is chosen (Germany).
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        // Posting notification id 42 first, the same id the payload's a4ssysid names, lets the
        // later check of zero notifications show that the click cancelled exactly this one.
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(42, new Notification());

        // a4sid becomes both the tracked notification id and the extra on the opened activity;
        // a4strackingdata becomes the tracked open.
        Bundle payload = new Bundle();
        payload.putString("a4sid", "push-1");
        payload.putInt("a4ssysid", 42);
        payload.putString("a4strackingdata", "campaign-7");
        // The click arrives as an explicit broadcast to NotificationActionsReceiver, with the
        // payload under the GCM payload extra.
        application.sendBroadcast(new Intent("com.ad4screen.sdk.notification.action.CLICK")
                .setClass(application, NotificationActionsReceiver.class)
                .putExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD", payload));
        // Runs the queued main-looper work, so tracking, the cancel and the activity start have
        // finished before the checks.
        AppTestSupport.idle();

        // Order matters: the notification event must be recorded before the open event, each as a
        // prefix plus a value from the payload.
        assertEquals(Arrays.asList("notification:push-1", "open:campaign-7"), A4S.get(application).getTracked());
        assertEquals(0, shadowOf(manager).size());
        // getNextStartedActivity consumes the recorded intent, so a second call would return a
        // later start, not this one.
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("push-1", opened.getStringExtra("a4sid"));
    }

    @Test
    public void screensReportToAccengageAndACountryWithoutItTurnsPushOff() {
        // setup() takes the activity through create, start and resume, after which it must be the
        // SDK's foreground activity.
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class,
                WebActivity.newIntent(application, WebType.IMPRINT)).setup();
        A4S a4s = A4S.get(application);
        assertSame(controller.get(), a4s.getForegroundActivity());

        // FR_FR turns push off and DE_DE turns it back on, so the same A4S instance must follow
        // every locale change.
        application.getLocaleManager().setAppLocale(AppLocale.FR_FR);
        assertFalse(a4s.isPushEnabled());
        application.getLocaleManager().setAppLocale(AppLocale.DE_DE);
        assertTrue(a4s.isPushEnabled());

        // Pausing alone must clear the foreground activity; stop and destroy are not needed.
        controller.pause();
        assertNull(a4s.getForegroundActivity());
    }

    @Test
    public void pushMessageSurvivesItsParcel() {
        // Fields of each kind the parcel carries are filled: strings, a Date, an enum, a boolean,
        // an array and a map.
        PushMessage message = new PushMessage();
        message.messageId = "m-1";
        message.title = "Title";
        message.date = new Date(1546300800000L);
        message.body = "Body";
        message.type = PushMessage.MessageType.Url;
        message.url = "https://shop.example/";
        message.sticky = true;
        message.actions = new MessageAction[] { new MessageAction() };
        message.extras = new HashMap<>();
        message.extras.put("k", "v");

        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing; without this, createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        PushMessage read = PushMessage.CREATOR.createFromParcel(parcel);

        assertEquals("m-1", read.messageId);
        assertEquals(message.date, read.date);
        assertEquals("Body", read.body);
        assertEquals(PushMessage.MessageType.Url, read.type);
        assertEquals("https://shop.example/", read.url);
        assertEquals(true, read.sticky);
        // silent was never set, so it must read back as its default, false.
        assertFalse(read.silent);
        assertEquals(1, read.actions.length);
        assertEquals("v", read.extras.get("k"));
    }

    @Test
    public void deviceTagTasksSendTheTagToTheDeviceTagService() throws Exception {
        DeviceTag tag = new DeviceTag("favourite", "team");
        // The Date has millisecond precision, but data.since is expected as 1546300800, which is
        // 1546300800123 divided by 1000 with the 123 ms dropped, so the put body sends whole
        // seconds.
        tag.getCustomParameters().put("since", new Date(1546300800123L));
        DeviceTagPutTask put = new DeviceTagPutTask(application, tag);
        DeviceTagDeleteTask delete = new DeviceTagDeleteTask(application, tag);

        assertEquals(true, put.canExecute());
        // getHttpMethod takes the request body as its argument; it must give PUT here and DELETE
        // for the delete task.
        assertEquals("PUT", put.getHttpMethod(put.getRequestBody()));
        // Both tasks use the same URL, so only the method and the body tell them apart.
        assertEquals("https://localhost/devicetags", put.getRequestURL());
        // The put body is checked field by field, while the delete body below is compared as an
        // exact string.
        JSONObject body = new JSONObject(put.getRequestBody());
        assertEquals("favourite", body.getString("category"));
        assertEquals("team", body.getString("id"));
        assertEquals(1546300800L, body.getJSONObject("data").getLong("since"));
        // A saved task reads back to the same request.
        assertEquals(put.getRequestBody(), new DeviceTagPutTask(application, null).fromJSON(put.toJSON().toString()).getRequestBody());

        assertEquals(true, delete.canExecute());
        assertEquals("DELETE", delete.getHttpMethod(delete.getRequestBody()));
        assertEquals("https://localhost/devicetags", delete.getRequestURL());
        assertEquals("{\"category\":\"favourite\",\"id\":\"team\"}", delete.getRequestBody());
        // A saved delete task reads back to the same request, and still runs.
        WebServiceTask restored = new DeviceTagDeleteTask(application, null).fromJSON(delete.toJSON().toString());
        // The restored task was built with a null tag, so equal bodies show that fromJSON alone
        // rebuilt the category and id.
        assertEquals(delete.getRequestBody(), restored.getRequestBody());
        assertTrue(restored.canExecute());
        // A delete task built with a null tag and never restored cannot run, unlike the restored
        // one above.
        assertFalse(new DeviceTagDeleteTask(application, null).canExecute());
    }
}

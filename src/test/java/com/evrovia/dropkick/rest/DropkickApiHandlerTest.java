/*
 * Wires a real DropkickApi proxy to an OkHttp client whose interceptor answers every request
 * itself, then passes the resulting calls to DropkickApiHandler.execute with real preference
 * stores. Each test sets body before making a call, because the interceptor reads that field when
 * the call runs. The interceptor also records the request path for checking. One case maps a
 * success body to a User; the other turns a failure body into an ApiException and checks its
 * effects on the stored preferences.
 */
package com.evrovia.dropkick.rest;

import android.app.Application;
import android.content.Context;

import com.evrovia.dropkick.database.AppBackupPreferences;
import com.evrovia.dropkick.database.AppPreferences;
import com.evrovia.dropkick.database.User;
import com.evrovia.support.database.Preferences;
import com.evrovia.support.helper.Logger;
import com.evrovia.support.helper.Networker;
import com.squareup.moshi.Moshi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Dropkick API bodies parsed by Retrofit and Moshi set up as AppApplication.getDropkickApi does,
 * then judged by DropkickApiHandler. The client answers each call itself with the body under test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DropkickApiHandlerTest {

    /**
     * This field is read by the interceptor at call time, so it must be assigned before a call
     * runs.
     */
    private String body;
    /**
     * Holds the encoded path of the last request the interceptor saw.
     */
    private String path;
    private DropkickApi api;
    private AppPreferences preferences;
    private AppBackupPreferences backupPreferences;
    private DropkickApiHandler handler;

    @Before
    public void setUp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    path = chain.request().url().encodedPath();
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), body))
                            .build();
                })
                .build();
        // The base URL ends in a slash, as Retrofit requires, and relative endpoint paths resolve
        // under /api/, as the recorded "/api/user" shows.
        api = new Retrofit.Builder()
                .baseUrl("http://localhost/api/")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                .build()
                .create(DropkickApi.class);

        Context context = RuntimeEnvironment.getApplication();
        // Two separate SharedPreferences files back the main and backup stores, so a test can see
        // which store each effect lands in.
        preferences = new AppPreferences(new Preferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)));
        backupPreferences = new AppBackupPreferences(new Preferences(context.getSharedPreferences("backup", Context.MODE_PRIVATE)));
        handler = new DropkickApiHandler(new Networker(context), new Logger(false), preferences, backupPreferences);
    }

    @Test
    public void successfulBodyGivesTheUser() throws ApiException {
        body = "{\"success\":true,\"user\":{\"nickname\":\"goalgetter\",\"points\":2500,"
                + "\"number_of_goals_common\":127,\"number_of_goals_rare\":11}}";

        // execute returns the parsed response body, and its getUser gives the mapped User.
        User user = handler.execute(api.getUser(new UserRequest("uuid-1", "DE"))).getUser();

        assertEquals("/api/user", path);
        assertTrue(user.isRegistered());
        assertEquals(2500, user.getPoints());
        // The goal count is the sum of common and rare goals: 127 + 11 = 138.
        assertEquals(138, user.getNumberOfGoals());
    }

    @Test
    public void serverErrorCodeBecomesItsApiException() {
        // A uuid is stored beforehand so that its removal after the blocked error can be seen.
        backupPreferences.setUuid("uuid-1");
        body = "{\"success\":false,\"error\":\"USER_BLOCKED\"}";

        try {
            handler.execute(api.getUser(new UserRequest("uuid-1", "DE")));
            // This line is reached only if execute returns normally for a success:false body.
            fail("A failed body must throw.");
        } catch (ApiException e) {
            // The error string "USER_BLOCKED" in the body comes back as the enum constant of the
            // same name.
            assertEquals(DropkickApiError.USER_BLOCKED, e.getError());
            assertTrue(e.isUserBlockedError());
            assertFalse(e.isNetworkError());
        }
        // A blocked user is flagged and the backed-up uuid dropped.
        assertTrue(preferences.isUserBlocked());
        assertNull(backupPreferences.getUuid());
    }
}

package com.evrovia.dropkick;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evrovia.dropkick.rest.ApiException;
import com.evrovia.dropkick.wallet.WalletActivity;
import com.evrovia.dropkick.wallet.WalletFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet screen starts loader 2; AppFragment maps it to WalletLoader. Opened without network
 * (so network time stays unknown), the loader delivers the network error; when a network comes,
 * AppLoader's hook makes it load again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppFragmentLoaderTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetDefaultBus();
        AppTestSupport.forgetNetworkTime();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.resetDefaultBus();
    }

    @Test
    public void walletLoaderDeliversItsErrorAndRetriesWhenANetworkComes() throws Exception {
        Context application = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        NetworkInfo network = manager.getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);

        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        WalletFragment fragment = (WalletFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_layout);

        AppTestSupport.idleUntil(() -> fragment.model.getException() != null);
        ApiException offline = fragment.model.getException();
        assertTrue(offline.isNetworkError());

        connectivity.setActiveNetworkInfo(network);
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // The retry runs with a network: nothing answers on this machine, so it fails as a
        // server error this time.
        AppTestSupport.idleUntil(() -> fragment.model.getException() != null
                && fragment.model.getException() != offline);
        assertFalse(fragment.model.getException().isNetworkError());
    }
}

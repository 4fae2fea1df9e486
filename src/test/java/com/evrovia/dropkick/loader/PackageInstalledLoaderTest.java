/*
 * Runs PackageInstalledLoader for one package name and collects every result its listener
 * delivers. The first load reports the package missing; the test then installs it through the
 * shadow package manager, signals a content change and expects a second result that reports it
 * installed. awaitResults bridges the background load and the main-looper delivery by polling.
 */
package com.evrovia.dropkick.loader;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.evrovia.support.SupportLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackageInstalledLoaderTest {

    private static final String PACKAGE = "com.example.shop";

    private final List<SupportLoader.Result> results = new ArrayList<>();

    @Test
    public void deliversInstallStateAndReloadsWhenContentChanges() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PackageInstalledLoader loader = new PackageInstalledLoader(application, PackageInstalledLoader.newBundle(PACKAGE));
        // The listener only appends, so results keeps every delivery in order.
        loader.registerListener(6, (l, result) -> results.add(result));

        loader.startLoading();
        awaitResults(1);
        assertFalse(((PackageInstalledLoader.Result) results.get(0)).isPackageInstalled);

        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        shadowOf(application.getPackageManager()).installPackage(info);
        // Called after the install so the reload reads the new state.
        loader.onContentChanged();
        awaitResults(2);
        assertTrue(((PackageInstalledLoader.Result) results.get(1)).isPackageInstalled);
    }

    /** The load runs on a background thread and is handed over on the main looper. */
    private void awaitResults(int count) throws InterruptedException {
        // Polls for up to 5000 ms, sleeping 10 ms and then running the main looper's queued tasks
        // each round; the final equality fails on a timeout and also on extra results.
        long end = System.currentTimeMillis() + 5000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }
}

package com.evrovia.dropkick;

import android.os.Looper;

import com.instacart.library.truetime.TrueTime;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's Robolectric tests share. Robolectric builds a new AppApplication for each test
 * but keeps static state; AppApplication.getBus installs the process-wide default EventBus, which
 * may only happen once, so each test starts without one.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void resetDefaultBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Tests begin behind the shutdown gate: network time not yet known. The TrueTime stand-in
     * keeps it in a static, which outlives the test that learnt it, as a new process would not.
     */
    public static void forgetNetworkTime() throws Exception {
        Field field = TrueTime.class.getDeclaredField("initialized");
        field.setAccessible(true);
        field.setBoolean(null, false);
    }

    /**
     * Lets background work (tasks, loaders) finish and post back to the main looper.
     */
    public static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Runs the main looper until the condition holds; loaders and tasks work on background
     * threads and post back to it.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("Condition not met in time");
            }
            Thread.sleep(10);
        }
    }
}

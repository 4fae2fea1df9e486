/*
 * Hosts the Unity player view inside a support Fragment. It forwards the fragment's lifecycle,
 * window focus, low-memory and configuration events to the player. The player is created in
 * onCreateView, and every later callback uses it, so they depend on that having run first. On each
 * resume it checks ARCore availability and polls every 200 ms while the answer is transient. When
 * ARCore is supported, it asks ARCore to install itself. After an install it requested, it reports
 * INSTALLED results to the hosting activity through Listener. Pending polls are removed in
 * onPause.
 */
package com.evrovia.dropkick.unity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.evrovia.dropkick.R;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.unity3d.player.UnityPlayer;

public class DropkickUnityFragment extends Fragment {

    public static final String TAG = "DropkickUnityFragment";

    public static DropkickUnityFragment newInstance() {
        DropkickUnityFragment fragment = new DropkickUnityFragment();
        fragment.setArguments(Bundle.EMPTY);
        return fragment;
    }

    /**
     * onAttach casts the attaching context to this interface, so the host activity must implement
     * it or attaching fails with a ClassCastException.
     */
    public interface Listener {
        void onArCoreInstalled(DropkickUnityFragment fragment);
    }

    protected UnityPlayer mUnityPlayer;

    private Listener listener;
    /**
     * Starts true, so the first requestInstall call is made as user-requested. It becomes false
     * after INSTALL_REQUESTED and never goes back to true, which also marks later INSTALLED
     * results as coming after an install this fragment started.
     */
    private boolean isUserRequestedInstall = true;
    /**
     * Created with the fragment, so its delayed runnables run on the looper of the thread that
     * constructed it. It carries only the availability re-checks.
     */
    private Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        FrameLayout frameLayout = (FrameLayout) inflater.inflate(
                R.layout.dropkick_unity_fragment, container, false);

        mUnityPlayer = new UnityPlayer(getContext());
        frameLayout.addView(mUnityPlayer);

        // Fragments get no window-focus callback of their own, so the player's view-tree observer
        // is used to pass focus changes to Unity.
        mUnityPlayer.getViewTreeObserver().addOnWindowFocusChangeListener(
                new ViewTreeObserver.OnWindowFocusChangeListener() {
                    @Override
                    public void onWindowFocusChanged(final boolean hasFocus) {
                        mUnityPlayer.windowFocusChanged(hasFocus);
                    }
                });

        mUnityPlayer.requestFocus();

        return frameLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        // Runs on every resume because ARCore's install flow pauses and then resumes the activity.
        // The resume after the install prompt is where the next requestInstall sees INSTALLED.
        checkArCoreAvailability();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any pending 200 ms re-check so polling stops while paused. The next onResume
        // starts the check again.
        handler.removeCallbacksAndMessages(null);
        mUnityPlayer.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    // This ensures that Unity is properly "done" when fragment is about to be completely destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnityPlayer.quit();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        mUnityPlayer.configurationChanged(configuration);
    }

    private void checkArCoreAvailability() {
        try {
            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(requireContext());
            // A transient availability means ARCore is still deciding in the background. The same
            // check is posted again instead of being treated as unsupported.
            if (availability.isTransient()) {
                // Re-query at 5Hz while compatibility is checked in the background.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkArCoreAvailability();
                    }
                }, 200);
            } else if (availability.isSupported()) {
                // Passes the current flag as ARCore's user-requested argument: true on the first
                // request, false after an install has been requested.
                ArCoreApk.InstallStatus installStatus = ArCoreApk.getInstance().requestInstall(requireActivity(),
                                                                      isUserRequestedInstall);
                switch (installStatus) {
                    case INSTALLED:
                        // Fires only if an earlier call returned INSTALL_REQUESTED. If ARCore is
                        // already installed at the first check, the flag is still true and the
                        // listener is never called. Example: first resume gives INSTALL_REQUESTED
                        // and the flag becomes false; the next resume gives INSTALLED and the
                        // listener is notified.
                        if(!isUserRequestedInstall) {
                            listener.onArCoreInstalled(this);
                        }
                        // Success - Safe to create the AR session.
                        break;
                    case INSTALL_REQUESTED:
                        // When this method returns `INSTALL_REQUESTED`:
                        // 1. ARCore pauses this activity.
                        // 2. ARCore prompts the user to install or update Google Play Services for AR (market://details?id=com.google.ar.core).
                        // 3. ARCore downloads the latest device profile data.
                        // 4. ARCore resumes this activity. The next invocation of requestInstall() will either return
                        // `INSTALLED` or throw an exception if the installation or update did not succeed.
                        isUserRequestedInstall = false;
                        // Because the flag stays false, every later resume that sees INSTALLED
                        // notifies the listener again, not just the first.
                        break;
                    default:
                        break;
                }
            }
        } catch (UnavailableDeviceNotCompatibleException |
                 UnavailableUserDeclinedInstallationException e) {
            // ARCore is not usable on this device; nothing more to do.
        }
    }
}

/*
 * Hosts the game screen. It binds the layout to the GameFragmentModel obtained from the
 * application and turns the model's callbacks into calls on the parent Listener. Lifecycle steps
 * drive the model: start and stop subscribe and unsubscribe it, while resume and pause toggle its
 * resumed flag and the two animated views. Three loaders report package installation, city and
 * coordinates, and each result is pushed into the model. The blocked-user dialog is refreshed on
 * resume and whenever the model reports a block change.
 */
package com.evrovia.dropkick.game;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppFragment;
import com.evrovia.dropkick.AppScreen;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.coordinate.CoordinatesLoader;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.databinding.GameFragmentBinding;
import com.evrovia.dropkick.geocode.GeocodeLoader;
import com.evrovia.dropkick.loader.PackageInstalledLoader;
import com.evrovia.support.SupportLoader;
import com.evrovia.support.fragment.MessageFragment;

public class GameFragment extends AppFragment<GameFragmentBinding, GameFragmentModel>
        implements GameFragmentModel.Listener {

    /**
     * Identifies the store-search dialog when its answer comes back through onDialogResult.
     */
    private static final int REQUEST_CODE_STORE_SEARCH_APP = 1;

    public static final String TAG = "GameFragment";

    private Listener listener;

    public static GameFragment newInstance() {
        GameFragment fragment = new GameFragment();
        fragment.setArguments(Bundle.EMPTY);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host returned by getParent must implement Listener; otherwise this cast throws
        // ClassCastException on attach.
        listener = (Listener) getParent(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is obtained from the application rather than created here. setListener points
        // its callbacks at this fragment instance.
        model = application.getGameFragmentModel();
        model.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GameFragmentBinding.inflate(inflater, container, false);
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The package name is read from the model, so the model must already be set in onCreate
        // before this runs.
        initLoader(LOADER_PACKAGE_INSTALLED, PackageInstalledLoader.newBundle(model.getPackageName()));
        initLoader(LOADER_GEOCODE, GeocodeLoader.newBundle());
        initLoader(LOADER_COORDINATES, CoordinatesLoader.newBundle());
    }

    @Override
    public void onStart() {
        super.onStart();
        // start loads game data and registers the model with the game manager. stop in onStop
        // undoes that, so the model hears manager events only while the fragment is started.
        model.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marking the model resumed also resumes the game manager, but only while the menu is
        // closed.
        model.setResumed(true);
        binding.verticalAngleScrollView.resume();
        binding.compassView.resume();
        // Rechecked on every resume because the model stops hearing block changes once stopped.
        updateUserBlockedDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        model.setResumed(false);
        binding.verticalAngleScrollView.pause();
        binding.compassView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        model.stop();
    }

    @Override
    public void onDialogResult(MessageFragment fragment, int requestCode, int resultCode) {
        super.onDialogResult(fragment, requestCode, resultCode);
        switch (requestCode) {
            case REQUEST_CODE_STORE_SEARCH_APP:
                onStoreSearchAppDialogResult(resultCode);
                break;
        }
        // The parent is told of every dismissal, whatever the request code or result.
        listener.onDialogDismiss(this);
    }

    private void onStoreSearchAppDialogResult(int resultCode) {
        if (resultCode == MessageFragment.RESULT_POSITIVE) {
            // Only a positive answer launches the referenced app; a negative one just dismisses
            // the dialog.
            model.launchInApp(this);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<SupportLoader.Result> loader, SupportLoader.Result result) {
        super.onLoadFinished(loader, result);
        // Each loader id maps to its own result type. The casts rely on the id matching the loader
        // started in onActivityCreated.
        switch (loader.getId()) {
            case LOADER_PACKAGE_INSTALLED:
                onPackageInstalledLoadFinished((PackageInstalledLoader.Result) result);
                break;
            case LOADER_GEOCODE:
                onGeocodeLoaded((GeocodeLoader.Result) result);
                break;
            case LOADER_COORDINATES:
                onCoordinatesLoadFinished((CoordinatesLoader.Result) result);
                break;
        }
    }

    private void onPackageInstalledLoadFinished(PackageInstalledLoader.Result result) {
        model.setPackageInstalled(result.isPackageInstalled);
    }

    private void onGeocodeLoaded(GeocodeLoader.Result result) {
        model.setCity(result.city);
    }

    private void onCoordinatesLoadFinished(CoordinatesLoader.Result result) {
        model.setCoordinates(result.coordinates);
    }

    @Override
    public void onMenuItemClick(GameFragmentModel model, AppScreen screen) {
        // The user is read from the model at click time and can be null before one is loaded.
        User user = model.getUser();
        listener.onMenuItemClick(this, user, screen);
    }

    @Override
    public void onShopAppItemClick(GameFragmentModel model) {
        // Shown as a child dialog. Its answer returns through onDialogResult with
        // REQUEST_CODE_STORE_SEARCH_APP.
        new MessageFragment.Builder(requireContext())
                .title(R.string.store_search_app_title)
                .message(R.string.store_search_app_message)
                .positive(R.string.action_yes)
                .negative(R.string.action_no)
                .requestCode(REQUEST_CODE_STORE_SEARCH_APP)
                .build()
                .show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onRegistrationRequired(GameFragmentModel model) {
        listener.onRegisterClick(this);
    }

    @Override
    public void onShowVideo(GameFragmentModel model, GameVideo video) {
        listener.onShowVideo(this, video);
    }

    @Override
    public void onUserBlocked(GameFragmentModel model, boolean isUserBlocked) {
        updateUserBlockedDialog();
    }

    /**
     * Forwards to the model, which stores the user in the game manager and refreshes user-bound
     * views.
     */
    public void setUser(User user) {
        model.setUser(user);
    }

    private void updateUserBlockedDialog() {
        manager.updateUserBlockedDialog(this, model.isUserBlocked());
    }

    public interface Listener {

        void onDialogDismiss(GameFragment fragment);

        void onMenuItemClick(GameFragment fragment, User user, AppScreen screen);

        void onRegisterClick(GameFragment fragment);

        void onShowVideo(GameFragment fragment, GameVideo video);
    }
}

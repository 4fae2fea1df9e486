/*
 * Forwards back and teaser clicks from the layout to one listener, passing itself along. It also
 * launches the other app through AppLauncher, using a fragment that the caller supplies.
 */
package com.evrovia.dropkick.store.search;

import android.support.v4.app.Fragment;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.helper.AppLauncher;
import com.evrovia.dropkick.helper.AppReference;

public class StoreSearchFragmentModel extends AppViewModel {

  public interface Listener {

    void onBackClick (StoreSearchFragmentModel model);

    void onTeaserClick (StoreSearchFragmentModel model);

  }


  private final AppLauncher launcher;

  private Listener listener;


  public StoreSearchFragmentModel (AppLauncher launcher) {
    this.launcher = launcher;
  }

  public void setListener (Listener listener) {
    this.listener = listener;
  }

  public void launch (Fragment fragment) {
    launcher.launch(fragment, AppReference.LIDL_SHOP);
  }


  public void onBackClick () {
    // Clicks that arrive while no listener is set are dropped.
    if (listener != null) listener.onBackClick(this);
  }

  public void onTeaserClick () {
    if (listener != null) listener.onTeaserClick(this);
  }

}

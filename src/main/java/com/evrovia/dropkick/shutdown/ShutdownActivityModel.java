/*
 * Forwards layout clicks to one listener and holds the launcher that opens the other app; the
 * listener calls back into launch with its own context.
 */
package com.evrovia.dropkick.shutdown;

import android.content.Context;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.helper.AppLauncher;
import com.evrovia.dropkick.helper.AppReference;

public class ShutdownActivityModel extends AppViewModel {

  public interface Listener {
    void onClick ();
  }

  private final AppLauncher launcher;

  private Listener listener;

  public ShutdownActivityModel (AppLauncher launcher) {
    this.launcher = launcher;
  }

  public void setListener (Listener listener) {
    this.listener = listener;
  }

  public void launch (Context context) {
    launcher.launchApp(context, AppReference.LIDL_SHOP);
  }

  public void onClick () {
    // Clicks that arrive before setListener has been called are dropped.
    if (listener != null) listener.onClick();
  }

}

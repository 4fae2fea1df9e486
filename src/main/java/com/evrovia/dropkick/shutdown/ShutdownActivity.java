/*
 * Shows the shutdown screen with its own theme and binds it to the application-wide shutdown
 * model. It registers as that model's listener, so a click in the layout comes back here and
 * launches the other app with this activity as context.
 */
package com.evrovia.dropkick.shutdown;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.ShutdownActivityBinding;

public class ShutdownActivity extends AppActivity<ShutdownActivityBinding, ShutdownActivityModel>
    implements ShutdownActivityModel.Listener {

  public static final String TAG = ShutdownActivity.class.getSimpleName();

  public static Intent newIntent (Context context) {
    return new Intent(context, ShutdownActivity.class);
  }

  @Override
  protected boolean isShutdownActivity() { return true; }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //set activity theme
        setTheme(R.style.AppTheme_Shutdown);

        super.onCreate(savedInstanceState);

        model = application.getShutdownActivityModel();
        model.setListener(this);

        binding = DataBindingUtil.setContentView(this, R.layout.shutdown_activity);
        binding.setModel(model);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes every activity in this task after the default back handling, so back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
    }

  @Override
  public void onClick () {
    model.launch(this);
  }
}

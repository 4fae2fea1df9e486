/*
 * Hosts StoreSearchFragment in an overlay-themed screen bound to the application's
 * StoreSearchActivityModel, and adds the fragment only on first creation.
 */
package com.evrovia.dropkick.store.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.StoreSearchActivityBinding;

public class StoreSearchActivity extends AppActivity<StoreSearchActivityBinding, StoreSearchActivityModel> {

  public static Intent newIntent (Context context) {
    return new Intent(context, StoreSearchActivity.class);
  }

  @Override
  protected void onCreate (@Nullable Bundle savedInstanceState) {
    // Set before super.onCreate so that the theme applies to the inflated layout.
    setTheme(R.style.AppTheme_Overlay);

    super.onCreate(savedInstanceState);

    model = application.getStoreSearchActivityModel();
    binding = DataBindingUtil.setContentView(this, R.layout.store_search_activity);
    binding.setModel(model);

    // On recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a second copy. commitNow adds it synchronously before onCreate returns.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.container_layout, StoreSearchFragment.newInstance(), StoreSearchFragment.TAG)
          .commitNow();
    }

  }

}

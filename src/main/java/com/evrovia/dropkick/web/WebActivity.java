/*
 * Hosts a WebFragment for the single WebType passed in the launch Intent, and gives that type to a
 * WebActivityModel for the layout.
 */
package com.evrovia.dropkick.web;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.WebActivityBinding;

public class WebActivity extends AppActivity<WebActivityBinding, WebActivityModel> {

    public static Intent newIntent(Context context, WebType type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to every view created from then on.
        setTheme(R.style.AppTheme_Overlay);
        super.onCreate(savedInstanceState);

        // Uses the same "TYPE" key as newIntent; if the extra is missing, type is null.
        final WebType type = (WebType) getIntent().getSerializableExtra("TYPE");

        model = application.getWebActivityModel();
        model.setType(type);

        binding = DataBindingUtil.setContentView(this, R.layout.web_activity);
        binding.setModel(model);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.container_layout,
                            WebFragment.newInstance(type),
                            WebFragment.TAG
                    )
                    .commit();
        }
    }
}

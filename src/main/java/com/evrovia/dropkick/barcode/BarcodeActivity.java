/*
 * Shows a barcode screen. Callers build the intent with newIntent, which carries the code string
 * and, optionally, an integer format. onCreate reads both extras into a new BarcodeActivityModel,
 * registers the activity as its listener and binds the model to the barcode_activity layout. The
 * model's close click comes back through the Listener and finishes the activity.
 */
package com.evrovia.dropkick.barcode;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.BarcodeActivityBinding;

/**
 * The Barcode Activity class.
 */
public class BarcodeActivity
    extends AppActivity<BarcodeActivityBinding, BarcodeActivityModel>
    implements BarcodeActivityModel.Listener {
    /**
     * Returns a new intent for this activity.
     */
    public static Intent newIntent(Context context, String content) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        intent.putExtra("CODE", content);

        return intent;
    }

    public static Intent newIntent(Context context, String content, int format) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        intent.putExtra("CODE", content);
        intent.putExtra("FORMAT", format);

        return intent;
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is already in force when the window and
        // layout are created.
        setTheme(R.style.AppTheme_White);
        super.onCreate(savedInstanceState);

        //extract code string and format from intent
        Intent intent = getIntent();
        String code = intent.getStringExtra("CODE");
        // An intent from the two-argument newIntent has no FORMAT extra, so format becomes -1.
        int format = intent.getIntExtra("FORMAT", -1);

        //create model from activity
        model = new BarcodeActivityModel();
        model.setCode(code);
        model.setFormat(format);
        model.setListener(this);

        //create binding from model
        binding = DataBindingUtil.setContentView(this, R.layout.barcode_activity);
        binding.setModel(model);
    }

    /** {@inheritDoc} */
    @Override
    public void onCloseClick(BarcodeActivityModel model) {
        //close button clicked, close this activity
        finish();
    }
}

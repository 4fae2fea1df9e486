/*
 * Full-screen player for one game video: newIntent packs the GameVideo, and onCreate reads it
 * back, gives it to a model obtained from the application and binds that model to the layout. The
 * back key and the model's close callback both end with the model reporting the video as finished.
 */
package com.evrovia.dropkick.game;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evrovia.dropkick.AppActivity;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.databinding.GameVideoActivityBinding;

public class GameVideoActivity extends AppActivity<GameVideoActivityBinding, GameVideoActivityModel>
        implements GameVideoActivityModel.Listener {

    private static final String KEY_VIDEO = "VIDEO";

    public static Intent newIntent(Context context, GameVideo video) {
        Intent intent = new Intent(context, GameVideoActivity.class);
        intent.putExtra(KEY_VIDEO, video);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        GameVideo video = (GameVideo) getIntent().getSerializableExtra(KEY_VIDEO);

        // The model gets its video before the content view is bound, so the bound visibility
        // getters already see it when the layout first evaluates them.
        model = application.getGameVideoActivityModel();
        model.setListener(this);
        model.setVideo(video);

        binding = DataBindingUtil.setContentView(this, R.layout.game_video_activity);
        binding.setModel(model);
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.hide();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        model.finishVideo();
    }

    @Override
    public void onCloseClick(GameVideoActivityModel model) {
        finish();
    }
}

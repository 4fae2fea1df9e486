/*
 * Shows up to ten ball icons in fixed image slots and reports taps on filled slots. The
 * constructors inflate the ten item views once. setCollectibles then refills every slot from the
 * list, setting icon, click listener and tag on filled slots and clearing them on the rest. A tap
 * reads the collectible back from the tapped view's tag and hands it to the registered listener,
 * if there is one.
 */
package com.evrovia.dropkick.ball.collection;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evrovia.dropkick.R;

import java.util.Collections;
import java.util.List;

public class BallCollectionView extends LinearLayout implements View.OnClickListener {
    /**
     * Fixed slot count; a list of 12 collectibles fills slots 0 to 9 and the last two are not
     * shown.
     */
    private static final int MAX_NUMBER = 10;

    public interface OnBallClickListener {
        void onBallClick(BallCollectionView ballCollectionView, BallCollectible collectible);
    }

    private OnBallClickListener onBallClickListener;
    /**
     * Starts empty so that the updateUI call made during construction clears every slot.
     */
    private List<? extends BallCollectible> collectibles = Collections.emptyList();

    public BallCollectionView(Context context) {
        this(context, null);
    }

    public BallCollectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.ballCollectionStyle);
    }

    public BallCollectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BallCollectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI();
    }

    @Override
    public void onClick(View view) {
        // Click listeners are only installed if a collectible is set.
        BallCollectible collectible = (BallCollectible) view.getTag();
        notifyBallClick(collectible);
    }

    public void setOnBallClickListener(OnBallClickListener onBallClickListener) {
        this.onBallClickListener = onBallClickListener;
    }

    /**
     * The list must not be null, since updateUI calls size() on it; pass an empty list to clear
     * all slots.
     */
    public void setCollectibles(List<? extends BallCollectible> collectibles) {
        this.collectibles = collectibles;
        updateUI();
    }

    private void initUI() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < MAX_NUMBER; i++) {
            ImageView itemView = (ImageView) inflater.inflate(R.layout.ball_collection_item, this, false);
            addView(itemView);
        }

        updateUI();
    }

    private void updateUI() {
        int numberOfBalls = collectibles.size();
        for (int i = 0; i < MAX_NUMBER; i++) {
            final BallCollectible collectible;

            if (i < numberOfBalls) {
                collectible = collectibles.get(i);
            } else {
                collectible = null;
            }

            // Child i is the i-th slot that initUI added.
            ImageView itemView = (ImageView) getChildAt(i);

            if (collectible != null) {
                int iconId = collectible.getBallType().iconId;
                itemView.setImageResource(iconId);
                itemView.setOnClickListener(BallCollectionView.this);
                itemView.setTag(collectible);
            } else {
                // Resource id 0 clears the image, and removing the listener and tag keeps empty
                // slots from reaching onClick.
                itemView.setImageResource(0);
                itemView.setOnClickListener(null);
                itemView.setTag(null);
            }
        }
    }

    private void notifyBallClick(BallCollectible collectible) {
        if (onBallClickListener != null) {
            onBallClickListener.onBallClick(this, collectible);
        }
    }
}

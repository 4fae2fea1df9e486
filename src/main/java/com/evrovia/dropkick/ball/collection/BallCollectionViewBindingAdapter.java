/*
 * Connects BallCollectionView to data binding. The android:balls attribute feeds setCollectibles,
 * and android:onBallClick sets the click listener. That listener is declared both as a binding
 * method and as an explicit adapter.
 */
package com.evrovia.dropkick.ball.collection;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import java.util.List;

@BindingMethods(
        @BindingMethod(
                type = BallCollectionView.class,
                attribute = "android:onBallClick",
                method = "setOnBallClickListener"
        )
)
public final class BallCollectionViewBindingAdapter {
    /**
     * Throws, so this holder of static adapters cannot be instantiated, even through reflection.
     */
    private BallCollectionViewBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("android:balls")
    public static void setBalls(BallCollectionView ballCollectionView, List<? extends BallCollectible> collectibles) {
        ballCollectionView.setCollectibles(collectibles);
    }

    @BindingAdapter("android:onBallClick")
    public static void setOnBallClick(BallCollectionView ballCollectionView, BallCollectionView.OnBallClickListener listener) {
        ballCollectionView.setOnBallClickListener(listener);
    }
}

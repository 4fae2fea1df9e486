/*
 * Holds the prize and optional user shown on the success screen for data binding. It also decides
 * whether the hint appears, reports the screen to analytics, and forwards the return click to a
 * listener.
 */
package com.evrovia.dropkick.prize.success;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.database.Prize;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.prize.PrizeType;

public class PrizeSuccessFragmentModel extends AppViewModel {

    private final Analyzer analyzer;
    private Listener listener;

    private Prize prize;
    private User user;

    public PrizeSuccessFragmentModel(Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public Prize getPrize() {
        return prize;
    }

    public void setPrize(Prize prize) {
        this.prize = prize;
        // Because isHintVisible declares prize as its dependency, this notification also refreshes
        // the hint's visibility.
        notifyPropertyChanged(BR.prize);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable("prize")
    public boolean isHintVisible() {
        // Requires setPrize first, because a null prize throws here. The hint shows only when the
        // type exists and its successHintId is nonzero; an id of 0 hides it.
        PrizeType prizeType = prize.getPrizeType();
        return prizeType != null && (prizeType.successHintId != 0);
    }

    public void track() {
        analyzer.send(Screen.PRIZE_SUCCESS);
    }

    public void onReturnClick() {
        // Clicks that arrive before setListener are ignored.
        if (listener != null) listener.onReturnClick(this);
    }

    public interface Listener {
        void onReturnClick(PrizeSuccessFragmentModel model);
    }
}

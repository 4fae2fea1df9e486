/*
 * Backs the invite screen. It takes its message ids from InviteProvider when constructed and holds
 * the user set by the fragment. It exposes bindable values for the layout, builds the store link
 * through AppLauncher and reports the screen to Analyzer. Back and invite clicks go to the
 * Listener, which InviteFragment sets in onCreate.
 */
package com.evrovia.dropkick.invite;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.database.User;
import com.evrovia.dropkick.helper.AppLauncher;

/**
 * Sends invitation through an external app.
 */
public class InviteFragmentModel extends AppViewModel {

    private final InviteProvider provider;
    private final Analyzer analyzer;
    private final AppLauncher launcher;

    private User user;
    private int[] messageIds;

    private Listener listener;

    public InviteFragmentModel(InviteProvider provider, Analyzer analyzer, AppLauncher launcher) {
        this.provider = provider;
        this.analyzer = analyzer;
        this.launcher = launcher;
        // init runs inside the constructor, so messageIds is already filled before any view reads
        // it.
        init();
    }

    private void init() {
        messageIds = provider.getMessageIds();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        // Notifying BR.user also refreshes getNickname, whose @Bindable is tied to the same "user"
        // property.
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public int[] getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(int[] messageIds) {
        this.messageIds = messageIds;
        notifyPropertyChanged(BR.messageIds);
    }

    public String getStoreUrl() {
        return launcher.getInviteAdjustUri().toString();
    }

    @Bindable(value = "user")
    public String getNickname() {
        // A missing user yields an empty nickname instead of a null dereference.
        return user != null ? user.getNickname() : "";
    }

    /**
     * The fragment calls this from onCreateView, so the screen event is sent once for each view
     * creation.
     */
    public void track() {
        analyzer.send(Screen.INVITE);
    }

    public void onBackClick() {
        // Clicks are dropped silently while no listener is set.
        if (listener != null) {
            listener.onBackClick(this);
        }
    }

    public void onInviteClick() {
        if (listener != null) {
            listener.onInviteClick(this);
        }
    }

    //callbacks to the view (eg. fragment)
    public interface Listener {

        void onBackClick(InviteFragmentModel model);

        void onInviteClick(InviteFragmentModel model);

    }
    
}

/*
 * Bindable state for the web screen: the type, its generated HTML, a loading flag, and two
 * analytics opt-out switches stored in AppPreferences. The opt-out getters read preferences on
 * every call instead of caching, and the setters write through and then notify so bound switches
 * refresh. setType must come before isOptOutVisible, track or loadData, since each of them
 * dereferences type.
 */
package com.evrovia.dropkick.web;

import android.content.Context;
import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.database.AppPreferences;

public class WebFragmentModel extends AppViewModel {

    private final WebProvider provider;
    private final AppPreferences preferences;
    private final Analyzer analyzer;

    private WebType type;
    private Listener listener;
    private String data;
    private boolean loading;

    public WebFragmentModel(WebProvider provider, AppPreferences preferences, Analyzer analyzer) {
        this.provider = provider;
        this.preferences = preferences;
        this.analyzer = analyzer;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public WebType getType() {
        return type;
    }

    public void setType(WebType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * Bound to type, so it refreshes when setType notifies; of the three WebType values, only
     * PRIVACY makes this true.
     */
    @Bindable("type")
    public boolean isOptOutVisible() {
        return type.isOptOutVisible;
    }

    @Bindable
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    @Bindable
    public boolean isOptOut() {
        return preferences.isAnalyticsOptOut();
    }

    public void setOptOut(boolean optOut) {
        preferences.setAnalyticsOptOut(optOut);
        notifyPropertyChanged(BR.optOut);
    }

    @Bindable
    public boolean isAlternativeOptOut() {
        return preferences.isAdjustOptOut();
    }

    /**
     * Backed by a different preference than setOptOut, so the two switches toggle independently.
     */
    public void setAlternativeOptOut(boolean optOut) {
        preferences.setAdjustOptOut(optOut);
        notifyPropertyChanged(BR.alternativeOptOut);
    }

    public void track() {
        analyzer.send(type.screen);
    }

    /**
     * A null type makes WebProvider return null, and setData still notifies, so the bound view
     * receives null.
     */
    public void loadData(Context context) {
        setData(provider.getData(context, type));
    }

    public void onBackClick() {
        if (listener != null) {
            listener.onBackClick(this);
        }
    }

    public interface Listener {
        void onBackClick(WebFragmentModel model);
    }
}

/*
 * Holds the tutorial pages, the current page and the adapter that turns pages into fragments.
 * Items come from the provider at construction, and setItems passes the same list to the adapter
 * and selects the first page. Each change of current page sends that page's analytics screen. The
 * finish and continue actions go to a single listener, and finish also records in preferences that
 * the tutorial is done.
 */
package com.evrovia.dropkick.tutorial;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.database.AppPreferences;

import java.util.Collections;
import java.util.List;

public class TutorialsFragmentModel extends AppViewModel {

    private final TutorialsPagerAdapter adapter;
    private final TutorialsProvider provider;
    private final AppPreferences preferences;
    private final Analyzer analyzer;

    private List<TutorialItem> items = Collections.emptyList();
    private TutorialItem currentItem;

    private Listener listener;

    public TutorialsFragmentModel(TutorialsPagerAdapter adapter,
                                  TutorialsProvider provider,
                                  AppPreferences preferences,
                                  Analyzer analyzer) {
        this.adapter = adapter;
        this.provider = provider;
        this.preferences = preferences;
        this.analyzer = analyzer;
        // Runs inside the constructor, before any listener can be set, so the first page's screen
        // goes to the analyzer as soon as the model exists.
        init();
    }

    private void init() {
        setItems(provider.getItems());
    }

    public TutorialsPagerAdapter getAdapter() {
        return adapter;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<TutorialItem> getItems() {
        return items;
    }

    public void setItems(List<TutorialItem> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
        adapter.setItems(items);
        // With an empty list the current item keeps its previous value, null at first, and no
        // screen is sent.
        if (!items.isEmpty()) {
            setCurrentItem(items.get(0));
        }
    }

    @Bindable
    public TutorialItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(TutorialItem item) {
        this.currentItem = item;
        notifyPropertyChanged(BR.currentItem);
        if (item != null) {
            analyzer.send(item.tutorial.screen);
        }
    }

    public void onFinishClick() {
        // Recorded before the listener check, so it is saved even when no listener is set.
        preferences.setTutorialFinished(true);
        if (listener != null) {
            listener.onFinishClick(this);
        }
    }

    public void onContinueClick() {
        if (listener != null) {
            listener.onContinueClick(this);
        }
    }

    public interface Listener {

        void onFinishClick(TutorialsFragmentModel model);

        void onContinueClick(TutorialsFragmentModel model);
    }
}

/*
 * Holds the options screen state: it loads items from the provider into the adapter on
 * construction, turns adapter clicks and back clicks into calls on its Listener, and reports the
 * screen to the analyzer on request. Items start as an empty list until init replaces them.
 */
package com.evrovia.dropkick.option;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;

import java.util.Collections;
import java.util.List;

public class OptionsFragmentModel extends AppViewModel implements OptionsAdapter.Listener {

    private final OptionsProvider provider;
    private final OptionsAdapter adapter;
    private final Analyzer analyzer;

    private List<AppItem> items = Collections.emptyList();

    private Listener listener;

    public interface Listener {
        void onClick(OptionsFragmentModel model, Option option);
        void onBackClick(OptionsFragmentModel model);
    }

    public OptionsFragmentModel(final OptionsProvider provider,
                                final OptionsAdapter adapter,
                                final Analyzer analyzer) {
        this.provider = provider;
        this.adapter  = adapter;
        this.analyzer = analyzer;
        // The adapter listener and the items are in place as soon as the constructor returns.
        init();
    }

    @Override
    public void onClick(final OptionsAdapter adapter, final Option option) {
        // With no listener set, clicks and back clicks are ignored.
        if (listener != null) {
            listener.onClick(this, option);
        }
    }

    private void init() {
        adapter.setListener(this);
        setItems(provider.getItems());
    }

    public OptionsAdapter getAdapter() {
        return adapter;
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public List<AppItem> getItems() {
        return items;
    }

    public void setItems(final List<AppItem> items) {
        // The field is set before notifyPropertyChanged so bindings that read getItems see the new
        // list; the adapter gets the same list instance.
        this.items = items;
        notifyPropertyChanged(BR.items);
        adapter.setItems(items);
    }

    public void track() {
        analyzer.send(Screen.OPTIONS);
    }

    public void onBackClick() {
        if (listener != null) {
            listener.onBackClick(this);
        }
    }
}

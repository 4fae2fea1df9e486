/*
 * View model for the country screen. It holds the current app locale, the locale the user picked,
 * and the item list CountryProvider builds from both. The constructor seeds the selection with the
 * current locale, and each row click updates the selection and rebuilds the whole list so the
 * flags follow it. Apply writes the selected locale to LocaleManager, while back and apply clicks
 * from the layout go to the fragment Listener.
 */
package com.evrovia.dropkick.country;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.analytics.Analyzer;
import com.evrovia.dropkick.analytics.Screen;
import com.evrovia.dropkick.country.item.CountryItem;
import com.evrovia.dropkick.locale.AppLocale;
import com.evrovia.dropkick.locale.LocaleManager;

import java.util.Collections;
import java.util.List;

public class CountryFragmentModel
        extends AppViewModel
        implements CountryAdapter.Listener {

    private final LocaleManager manager;
    private final CountryProvider provider;
    private final CountryAdapter adapter;
    private final Analyzer analyzer;

    private Listener listener;
    private boolean initial;
    private AppLocale currentLocale;
    private AppLocale selectedLocale;
    private List<AppItem> items = Collections.emptyList();

    public CountryFragmentModel(LocaleManager manager, CountryProvider provider,
            CountryAdapter adapter, Analyzer analyzer) {
        this.manager = manager;
        this.provider = provider;
        this.adapter = adapter;
        this.analyzer = analyzer;
        // init runs in the constructor, so the list exists before any view binds.
        init();
    }

    private void init() {
        adapter.setListener(this);
        setCurrentLocale(manager.getAppLocale());
        setSelectedLocale(currentLocale);
        // For example, current locale A makes the selection A, so A's row is marked selected.
        setItems(provider.getItems(currentLocale, selectedLocale));
    }

    @Override
    public void onClick(CountryAdapter adapter, CountryItem item) {
        setSelectedLocale(item.locale);
        // The current locale stays fixed and only the selection changes; clicking B after A
        // rebuilds the list with B flagged and A not.
        setItems(provider.getItems(currentLocale, selectedLocale));
    }

    public CountryAdapter getAdapter() {
        return adapter;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Bindable
    public boolean isInitial() {
        return initial;
    }

    public void setInitial(boolean initial) {
        this.initial = initial;
        notifyPropertyChanged(BR.initial);
    }

    @Bindable
    public AppLocale getCurrentLocale() {
        return currentLocale;
    }

    public void setCurrentLocale(AppLocale currentLocale) {
        this.currentLocale = currentLocale;
        notifyPropertyChanged(BR.currentLocale);
    }

    @Bindable
    public AppLocale getSelectedLocale() {
        return selectedLocale;
    }

    public void setSelectedLocale(AppLocale selectedLocale) {
        this.selectedLocale = selectedLocale;
        notifyPropertyChanged(BR.selectedLocale);
    }

    @Bindable
    public List<AppItem> getItems() {
        return items;
    }

    public void setItems(List<AppItem> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
        // Also hands the list to the adapter, so data binding and the RecyclerView see the same
        // list instance.
        adapter.setItems(items);
    }

    /**
     * Recomputed whenever initial is notified; the header shows only outside the first-run flow.
     */
    @Bindable("initial")
    public boolean isHeaderVisible() {
        return !initial;
    }

    /**
     * False only while the selection is null, for instance when LocaleManager had no locale and no
     * row has been clicked.
     */
    @Bindable("selectedLocale")
    public boolean isApplyEnabled() {
        return selectedLocale != null;
    }

    public void setAppLocale() {
        manager.setAppLocale(selectedLocale);
    }

    public void track() {
        analyzer.send(Screen.COUNTRY);
    }

    public void onBackClick() {
        if (listener != null) listener.onBackClick(this);
    }

    public void onApplyClick() {
        if (listener != null) listener.onApplyClick(this);
    }

    public interface Listener {

        void onBackClick(CountryFragmentModel model);

        void onApplyClick(CountryFragmentModel model);
    }
}

/*
 * View model for one leaderboard page. It holds the rows shown by a LeaderboardAdapter, along with
 * the loading, paging and error state, the current LeaderboardItem and its header, and exposes
 * them to data binding. Setters that call notifyPropertyChanged refresh the bound views, and
 * setItems and addItems also push the list to the adapter. Button clicks in the list come back
 * through onClick and are passed on as a register request.
 */
package com.evrovia.dropkick.leaderboard;

import android.databinding.Bindable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;

import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;
import com.evrovia.dropkick.R;
import com.evrovia.dropkick.leaderboard.button.ButtonItem;
import com.evrovia.dropkick.leaderboard.header.LeaderboardHeaderItem;
import com.evrovia.dropkick.leaderboard.progressbar.ProgressBarItem;
import com.evrovia.dropkick.rest.ApiException;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardFragmentModel extends AppViewModel implements LeaderboardAdapter.Listener {
    public static final String TAG = "LeaderboardFragmentModel";

    public interface Listener {
        void onRegisterClick(LeaderboardFragmentModel model);
    }

    private List<AppItem> items = new ArrayList<>();
    private ApiException exception;
    private LeaderboardItem item;
    private LeaderboardHeaderItem headerItem;
    private boolean loading;
    private boolean paging;
    private boolean isHeaderVisible;
    private boolean isHeaderAndCountryVisible;
    private Listener listener;
    private final LeaderboardAdapter adapter;

    /**
     * Registers this model as the adapter's listener, so a ButtonItem click in the list reaches
     * onClick. There, any button click becomes a register click, and it is dropped if no Listener
     * is set.
     */
    public LeaderboardFragmentModel(LeaderboardAdapter adapter) {
        this.adapter = adapter;
        adapter.setListener(this);
    }

    @Override
    public void onClick(LeaderboardAdapter adapter, ButtonItem item) {
        if (listener != null)
            listener.onRegisterClick(this);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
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

    public boolean isPaging() {
        return paging;
    }

    public void setPaging(boolean paging) {
        this.paging = paging;
    }

    @Bindable
    public LeaderboardItem getItem() {
        return item;
    }

    public void setItem(LeaderboardItem item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    @Bindable
    public LeaderboardHeaderItem getHeaderItem(){
        return headerItem;
    }

    public void setHeaderItem(LeaderboardHeaderItem headerItem){
        this.headerItem = headerItem;
    }

    @Bindable
    public List<AppItem> getItems() {
        return items;
    }

    public void setItems(List<AppItem> items) {
        this.items = items;
        notifyPropertyChanged(BR.items);
        adapter.setItems(items);
    }

    /**
     * Appends in place to the current list, so the list last given to setItems must support
     * addAll. The whole grown list is then handed to the adapter again.
     */
    public void addItems(List<AppItem> items){
        this.items.addAll(items);
        notifyPropertyChanged(BR.items);
        adapter.setItems(this.items);
    }

    /**
     * Removes only the last row, and only when it is a ProgressBarItem. An empty list, or any
     * other last row, leaves the list unchanged.
     */
    public void deleteProgressBarItems(){
        if(!items.isEmpty()) {
            if (items.get(items.size() - 1) instanceof ProgressBarItem){
                items.remove(items.size() - 1);
            }
        }
    }

    @Bindable
    public ApiException getException() {
        return exception;
    }

    public void setException(ApiException exception) {
        this.exception = exception;
        notifyPropertyChanged(BR.exception);
    }

    /**
     * A network error maps to the network message, while a null exception or any other error maps
     * to the server error text. It depends on exception, so it is re-read when setException
     * notifies.
     */
    @Bindable("exception")
    @StringRes
    public int getEmptyMessageId() {
        return exception == null || !exception.isNetworkError() ? R.string.error_server : R.string.leaderboard_error_network_message;
    }

    /**
     * False only when not loading and the last error was a network error. For example,
     * loading=false with a network ApiException gives false, but loading=true with the same error
     * gives true.
     */
    @Bindable({"loading", "exception"})
    public boolean isConnected() {
        return loading || exception == null || !exception.isNetworkError();
    }

    @Bindable
    public boolean isHeaderVisible(){
        return this.isHeaderVisible && isConnected();
    }

    public void setHeaderVisible(boolean headerVisible){
        this.isHeaderVisible = headerVisible;
        notifyPropertyChanged(BR.headerVisible);
    }

    /**
     * True only when the header is visible and connected, the country flag was stored as true, and
     * the header type has isCountryVisible set. headerItem must be set first.
     */
    @Bindable
    public boolean isHeaderAndCountryVisible(){
        return isHeaderVisible() && isHeaderAndCountryVisible && headerItem.type.isCountryVisible;
    }

    /**
     * Stores true only when the header item's type has isCountryVisible set, so a true request for
     * any other type is stored as false. Requires headerItem to be set.
     */
    public void setHeaderAndCountryVisible(boolean visible){
        if (headerItem.type.isCountryVisible && visible){
            this.isHeaderAndCountryVisible = true;
        }else {
            this.isHeaderAndCountryVisible = false;
        }
        notifyPropertyChanged(BR.headerAndCountryVisible);
    }

    public void deleteAllItems(){
        items.clear();
    }
}

package com.evrovia.dropkick;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of AppItem. Subclasses map their item classes to view types and holders and
 * hand any other type to this class, which rejects it: an item no subclass knows cannot be shown.
 */
public abstract class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<AppItem> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw new IllegalArgumentException("Unknown item " + items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the rows and redraws the list. A null list shows no rows.
     */
    public void setItems(List<AppItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }
}

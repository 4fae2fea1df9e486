/*
 * RecyclerView adapter for the country list. It renders three item kinds (country rows, headlines
 * and copy text) from the inherited items list and defers any other item to AppAdapter. Country
 * row clicks come back through CountryItemHolder.Listener and go to one optional Listener, which
 * CountryFragmentModel sets.
 */
package com.evrovia.dropkick.country;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppAdapter;
import com.evrovia.dropkick.AppItem;
import com.evrovia.dropkick.country.item.CountryItem;
import com.evrovia.dropkick.country.item.CountryItemHolder;
import com.evrovia.dropkick.item.copy.CopyItem;
import com.evrovia.dropkick.item.copy.CopyItemHolder;
import com.evrovia.dropkick.item.headline.HeadlineItem;
import com.evrovia.dropkick.item.headline.HeadlineItemHolder;

public class CountryAdapter extends AppAdapter implements CountryItemHolder.Listener {

    /**
     * View type ids. getItemViewType, onCreateViewHolder and onBindViewHolder must map each item
     * class to the same id, because binding casts the holder by item class.
     */
    private static final int TYPE_COUNTRY = 1;
    private static final int TYPE_HEADLINE = 2;
    private static final int TYPE_COPY = 3;

    private Listener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_COUNTRY:
                return CountryItemHolder.newHolder(parent, this);
            case TYPE_HEADLINE:
                return HeadlineItemHolder.newHolder(parent);
            case TYPE_COPY:
                return CopyItemHolder.newHolder(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold only when the holder was created for the type getItemViewType gave this
        // position; for example, a CountryItem gets type 1 and so a CountryItemHolder.
        AppItem item = items.get(position);
        if (item instanceof CountryItem) {
            ((CountryItemHolder) holder).bind((CountryItem) item);
        } else if (item instanceof HeadlineItem) {
            ((HeadlineItemHolder) holder).bind((HeadlineItem) item);
        } else if (item instanceof CopyItem) {
            ((CopyItemHolder) holder).bind((CopyItem) item);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AppItem item = items.get(position);
        if (item instanceof CountryItem) {
            return TYPE_COUNTRY;
        } else if (item instanceof HeadlineItem) {
            return TYPE_HEADLINE;
        } else if (item instanceof CopyItem) {
            return TYPE_COPY;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onClick(CountryItemHolder holder, CountryItem item) {
        // Clicks that arrive before setListener, or after it was given null, are dropped.
        if (listener != null) listener.onClick(this, item);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives country row clicks with the adapter as source.
     */
    public interface Listener {

        void onClick(CountryAdapter adapter, CountryItem item);
    }
}

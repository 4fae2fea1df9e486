/*
 * Shows a mixed list of prizes and banners. getItemViewType derives the view type from each item's
 * class, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the holder back
 * using the same test, so these three must stay in step. Prize clicks reach the adapter as the
 * holder's listener and are passed on to one optional Listener.
 */
package com.evrovia.dropkick.prize;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrovia.dropkick.banner.BannerItem;
import com.evrovia.dropkick.banner.BannerItemHolder;
import com.evrovia.dropkick.database.Prize;

import java.util.Collections;
import java.util.List;

public class PrizesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PrizeItemHolder.Listener {
    private final static int TYPE_PRIZE = 1;
    private final static int TYPE_BANNER = 2;

    @NonNull
    private List<Object> items = Collections.emptyList();

    @Nullable
    private Listener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PRIZE:
                return PrizeItemHolder.newHolder(parent, this);

            case TYPE_BANNER:
                return BannerItemHolder.newHolder(parent);

            // This case is never reached through getItemViewType, which returns only the two types
            // above or throws.
            default:
                return PrizeItemHolder.newHolder(parent, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        if (item instanceof Prize) {
            ((PrizeItemHolder) holder).bind((Prize) item);
        } else if (item instanceof BannerItem) {
            ((BannerItemHolder) holder).bind((BannerItem) item);
        } else {
            // This check also guards the casts above. A Prize row always gets a PrizeItemHolder
            // because getItemViewType chose TYPE_PRIZE for it.
            throw new RuntimeException("Invalid item type.");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        if (item instanceof Prize) {
            return TYPE_PRIZE;
        } else if (item instanceof BannerItem) {
            return TYPE_BANNER;
        }

        throw new RuntimeException("Invalid item type.");
    }

    @Override
    public void onClick(@NonNull PrizeItemHolder holder, @NonNull Prize prize) {
        if (listener != null) {
            listener.onClick(this, prize);
        }
    }

    public void setItems(@NonNull List<Object> items) {
        // The list is kept as given rather than copied. Every row is rebound, because no
        // finer-grained change is reported.
        this.items =  items;
        notifyDataSetChanged();
    }

    public void setListener(@NonNull Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClick(@NonNull PrizesAdapter adapter, @NonNull Prize prize);
    }
}

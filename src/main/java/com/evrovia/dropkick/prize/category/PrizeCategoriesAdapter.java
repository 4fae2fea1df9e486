/*
 * Shows the prize-categories screen as one RecyclerView list of mixed rows: a points banner, a
 * description and point-bucket rows. The row's class decides the view type, the view type decides
 * which holder is created, and binding casts the holder back to match, so these three methods must
 * stay in step. Taps on bucket rows arrive through PointsCategoryItemHolder and are passed on to
 * the adapter's listener.
 */
package com.evrovia.dropkick.prize.category;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrovia.dropkick.banner.BannerItem;
import com.evrovia.dropkick.banner.BannerItemHolder;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.description.DescriptionItemHolder;
import com.evrovia.dropkick.prize.PointsCategoryItem;

import java.util.Collections;
import java.util.List;

public class PrizeCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PointsCategoryItemHolder.Listener {

    /**
     * View type ids; only their being distinct matters to the switch in onCreateViewHolder.
     */
    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_DESCRIPTION = 3;

    /**
     * Starts empty so counting and lookups work before the first setItems.
     */
    private List<Object> items = Collections.emptyList();
    private Listener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        switch (type) {
            case TYPE_BANNER:
                return BannerItemHolder.newHolder(parent);
            case TYPE_DESCRIPTION:
                return DescriptionItemHolder.newHolder(parent);
            // TYPE_CATEGORY lands here, as does any unexpected type.
            default:
                return PointsCategoryItemHolder.newHolder(parent, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof BannerItem) {
            BannerItemHolder bannerItemHolder = (BannerItemHolder) holder;
            BannerItem bannerItem = (BannerItem) item;
            bannerItemHolder.bind(bannerItem);
        } else if (item instanceof DescriptionItem) {
            DescriptionItemHolder descriptionItemHolder = (DescriptionItemHolder) holder;
            DescriptionItem descriptionItem = (DescriptionItem) item;
            descriptionItemHolder.bind(descriptionItem);
        } else if (item instanceof PointsCategoryItem) {
            PointsCategoryItemHolder pointsCategoryItemHolder = (PointsCategoryItemHolder) holder;
            PointsCategoryItem pointsCategoryItem = (PointsCategoryItem) item;
            pointsCategoryItemHolder.bind(pointsCategoryItem);
        } else {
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
        if (item instanceof PointsCategoryItem) {
            return TYPE_CATEGORY;
        } else if (item instanceof BannerItem) {
            return TYPE_BANNER;
        } else {
            return TYPE_DESCRIPTION;
        }
    }

    @Override
    public void onClick(PointsCategoryItemHolder holder, PointsCategoryItem category) {
        // Relies on setListener having been called; the fragment model does this in its
        // constructor.
        listener.onClick(this, category);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<Object> items) {
        // Keeps the caller's list as it is and redraws every row, since no finer change
        // information is given.
        this.items = items;
        notifyDataSetChanged();
    }

    public interface Listener {

        void onClick(PrizeCategoriesAdapter adapter, PointsCategoryItem item);
    }
}

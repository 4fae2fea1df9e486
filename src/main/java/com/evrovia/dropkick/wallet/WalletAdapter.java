/*
 * RecyclerView adapter for a mixed list of description rows and vouchers. Each item's class picks
 * its view type, which selects both the holder that is created and how it is bound. Taps and
 * swipes from voucher holders are forwarded to a single Listener. setItems diffs the new list
 * against the old one, so only the rows that changed are notified.
 */
package com.evrovia.dropkick.wallet;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.description.DescriptionItem;
import com.evrovia.dropkick.description.DescriptionItemHolder;
import com.evrovia.dropkick.helper.AppDiffCallback;
import com.evrovia.dropkick.wallet.item.WalletItemHolder;

import java.util.Collections;
import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements WalletItemHolder.Listener
{
    /**
     * getItemViewType and onCreateViewHolder must use the same ids.
     */
    private static final int TYPE_VOUCHER = 1;
    private static final int TYPE_DESCRIPTION = 2;

    /**
     * Starts empty so that getItemCount is 0 before the first setItems.
     */
    private List<Object> items = Collections.emptyList();
    private Listener listener;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case TYPE_VOUCHER: return WalletItemHolder.newHolder(parent, this);
            case TYPE_DESCRIPTION: return DescriptionItemHolder.newHolder(parent);
            default:

                // Reached only for a view type other than the two constants.
                throw new RuntimeException("Invalid item type.");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        Object item = items.get(position);
        // Each cast matches the holder that onCreateViewHolder built for this position's view
        // type.
        if (item instanceof Voucher)
        {
            ((WalletItemHolder) holder).bind((Voucher) item);
        }
        else if (item instanceof DescriptionItem)
        {
            ((DescriptionItemHolder) holder).bind((DescriptionItem) item);
        }
        else
        {
            throw new RuntimeException("Invalid item type.");
        }
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        Object item = items.get(position);
        if (item instanceof Voucher)
        {
            return TYPE_VOUCHER;
        }
        else if (item instanceof DescriptionItem)
        {
            return TYPE_DESCRIPTION;
        }
        else
        {
            // Any item that is neither a Voucher nor a DescriptionItem throws during layout.
            throw new RuntimeException("Invalid item type.");
        }
    }

    @Override
    public void onClick(WalletItemHolder holder, Voucher voucher)
    {
        // Events are dropped while no listener is set.
        if (listener != null) listener.onClick(this, voucher);
    }

    @Override
    public void onSwipe(WalletItemHolder holder, Voucher voucher)
    {
        if (listener != null) listener.onSwipe(this, voucher);
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Object> getItems()
    {
        return items;
    }

    public void setItems(List<Object> items)
    {
        // The diff is computed on the calling thread, between the old list and the new one. The
        // field must be swapped before dispatching, so the counts the RecyclerView reads during
        // the notifications match the new list.
        List<Object> oldItems = this.items;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppDiffCallback(oldItems, items));
        this.items = items;
        diffResult.dispatchUpdatesTo(this);
    }


    public interface Listener
    {
        void onClick(WalletAdapter adapter, Voucher voucher);
        void onSwipe(WalletAdapter adapter, Voucher voucher);
    }
}

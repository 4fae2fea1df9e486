/*
 * Recycler row holder that binds one voucher to a WalletItemModel and reports taps and swipes to
 * an optional Listener. A tap travels from the model's onClick to this holder and then to the
 * listener. A swipe that fully opens the row locks further dragging and reports the voucher. bind
 * resets the row to closed and unlocked each time, since a recycled holder may still be open and
 * locked from its previous voucher.
 */
package com.evrovia.dropkick.wallet.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.databinding.WalletItemBinding;

public class WalletItemHolder extends AppViewHolder<WalletItemBinding, WalletItemModel> implements WalletItemModel.Listener {

    private final Listener listener;

    public static WalletItemHolder newHolder(ViewGroup parent, Listener listener) {
        WalletItemBinding binding = WalletItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WalletItemHolder(binding, listener);
    }

    public WalletItemHolder(WalletItemBinding binding, Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // The model comes from the application, and registering here routes its tap callback to
        // this holder.
        model = application.getWalletItemModel();
        model.setListener(this);
        binding.setModel(model);

        binding.swipeLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout swipeRevealLayout) {
                // Without a listener the swipe is ignored and the row stays draggable. With one,
                // dragging is locked so the open row cannot be swiped again until bind unlocks it.
                if (WalletItemHolder.this.listener != null) {
                    binding.swipeLayout.setLockDrag(true);
                    listener.onSwipe(WalletItemHolder.this, model.getVoucher());
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout swipeRevealLayout) {//do nothing
            }

            @Override
            public void onSlide(SwipeRevealLayout swipeRevealLayout, float v) {//do nothing
            }
        });
    }

    @Override
    public void onClick(WalletItemModel model, Voucher voucher) {
        if (listener != null) {
            listener.onClick(this, voucher);
        }
    }

    public void bind(Voucher voucher) {
        model.setVoucher(voucher);
        // close(false) shuts the row without animation. executePendingBindings applies the new
        // voucher immediately instead of on a later frame.
        binding.swipeLayout.close(false);
        binding.swipeLayout.setLockDrag(false);
        binding.executePendingBindings();
    }

    public interface Listener {
        void onClick(WalletItemHolder holder, Voucher voucher);

        void onSwipe(WalletItemHolder holder, Voucher voucher);
    }
}

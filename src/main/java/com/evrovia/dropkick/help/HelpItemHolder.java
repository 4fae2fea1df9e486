/*
 * Holder for one help row that owns its binding and its own HelpItemModel; bind swaps in a new
 * message id and applies it to the views right away.
 */
package com.evrovia.dropkick.help;

import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.HelpItemBinding;

public class HelpItemHolder extends AppViewHolder<HelpItemBinding, HelpItemModel>
{
    public static HelpItemHolder newHolder(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        HelpItemBinding binding = HelpItemBinding.inflate(inflater, parent, false);

        return new HelpItemHolder(binding);
    }

    public HelpItemHolder(HelpItemBinding binding)
    {
        super(binding.getRoot());

        this.binding = binding;
        model = new HelpItemModel();
        binding.setModel(model);
    }

    public void bind(@StringRes int messageId)
    {
        model.setMessageId(messageId);
        // Flushes the binding now so the row shows the new text immediately rather than on the
        // next frame.
        binding.executePendingBindings();
    }
}

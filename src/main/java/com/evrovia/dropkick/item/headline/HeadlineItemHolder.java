/*
 * Recycler view holder for headline rows. newHolder inflates the layout binding without attaching
 * it to the parent. The constructor gives the binding its own model, and bind pushes each new
 * HeadlineItem into that model.
 */
package com.evrovia.dropkick.item.headline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrovia.dropkick.AppViewHolder;
import com.evrovia.dropkick.databinding.HeadlineItemBinding;

public class HeadlineItemHolder extends AppViewHolder<HeadlineItemBinding, HeadlineItemModel>
{
  /*
  m constructors
  */

  public static HeadlineItemHolder newHolder(ViewGroup parent)
  {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    HeadlineItemBinding binding = HeadlineItemBinding.inflate(inflater, parent, false);

    return new HeadlineItemHolder(binding);
  }

  public HeadlineItemHolder(HeadlineItemBinding binding)
  {
    super(binding.getRoot());

    this.binding = binding;
    this.model = new HeadlineItemModel();
    binding.setModel(this.model);
  }

  /*
  m pass-through
  */

  public void bind(HeadlineItem item)
  {
    model.setItem(item);
    // Runs the pending binding at once rather than on the next frame, so a recycled row shows its
    // new item before it is drawn.
    binding.executePendingBindings();
  }
}

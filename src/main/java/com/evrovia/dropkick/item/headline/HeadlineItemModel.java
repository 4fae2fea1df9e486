/*
 * Observable model holding the HeadlineItem that one headline row displays; setting it notifies
 * data binding so layout expressions that read item update.
 */
package com.evrovia.dropkick.item.headline;

import android.databinding.Bindable;

import com.evrovia.dropkick.AppViewModel;
import com.evrovia.dropkick.BR;

public class HeadlineItemModel extends AppViewModel
{
  /*
  m attributes
  */

  private HeadlineItem item;

  /*
  m logic
  */

  @Bindable
  public HeadlineItem getItem()
  {
    return item;
  }

  public void setItem(HeadlineItem item)
  {
    this.item = item;
    // generated data-binding property id
    notifyPropertyChanged(BR.item);
  }
}

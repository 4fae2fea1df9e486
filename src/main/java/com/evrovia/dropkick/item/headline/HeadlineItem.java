/*
 * Immutable row value for a headline: a string resource id for its text and a dimension resource
 * id for its top margin. Two headlines are equal only when both ids match, so list code can tell
 * whether a row changed.
 */
package com.evrovia.dropkick.item.headline;

import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;

import com.evrovia.dropkick.AppItem;

public class HeadlineItem implements AppItem
{
  /*
  m attributes
  */
  public final int textId;
  public final int marginTopId;

  /*
  m constructors
  */

  public HeadlineItem(@StringRes int textId, @DimenRes int marginTopId)
  {
    this.textId = textId;
    this.marginTopId = marginTopId;
  }

  /*
  m basic
  */

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;

    if (o == null || getClass() != o.getClass())
      return false;

    HeadlineItem item = (HeadlineItem) o;
    if (textId != item.textId)
      return false;

    return marginTopId == item.marginTopId;
  }

  @Override
  public int hashCode()
  {
    // Combines the two ids with the usual multiplier of 31, so equal items always give equal
    // hashes.
    int result = textId;
    result = 31 * result + marginTopId;
    return result;
  }
}

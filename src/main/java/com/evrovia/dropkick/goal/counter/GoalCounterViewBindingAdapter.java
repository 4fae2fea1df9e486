/*
 * Lets layouts set a GoalCounterView's ball type through the binding:type attribute; setType also
 * refreshes the icon, and a null type clears it.
 */
package com.evrovia.dropkick.goal.counter;

import android.databinding.BindingAdapter;

import com.evrovia.dropkick.ball.BallType;

public final class GoalCounterViewBindingAdapter
{
    private GoalCounterViewBindingAdapter()
    {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("binding:type")
    public static void setType(GoalCounterView goalCounterView, BallType type)
    {
        goalCounterView.setType(type);
    }
}

/*
 * Lets data-binding layouts set a CategoryHeaderView back listener through the android:onBackClick
 * attribute. Both the BindingMethod mapping and the static adapter route that attribute to
 * setOnBackClickListener.
 */
package com.evrovia.dropkick.widget;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

@BindingMethods({
        @BindingMethod(type = CategoryHeaderView.class,
                attribute = "android:onBackClick",
                method = "setOnBackClickListener")
})
public final class CategoryHeaderViewBindingAdapter {

    private CategoryHeaderViewBindingAdapter() {
        // Throwing here means no instance can be created even through reflection, because the
        // class only holds annotations and a static adapter.
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("android:onBackClick")
    public static void setOnBackClick(CategoryHeaderView view,
            CategoryHeaderView.OnBackClickListener listener) {
        view.setOnBackClickListener(listener);
    }
}

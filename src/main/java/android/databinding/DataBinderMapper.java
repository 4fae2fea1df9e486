package android.databinding;

import android.view.View;

/**
 * The mapper data binding library 1.3.1 asks for: its DataBindingUtil makes one with
 * new DataBinderMapper(), and its ViewDataBinding reads TARGET_MIN_SDK. The mapping itself lives
 * in DataBinderMapperImpl, which overrides every method here; a plain DataBinderMapper hands each
 * call on to one DataBinderMapperImpl, made on first use.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion. */
    final static int TARGET_MIN_SDK = 23;

    private DataBinderMapper mImpl;

    public DataBinderMapper() {
    }

    /**
     * Made lazily: DataBinderMapperImpl extends this class, so making it in the constructor would
     * recurse.
     */
    private DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}

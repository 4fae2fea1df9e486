/*
 * Adapts CategoryHeaderView back clicks to a shared Listener, tagging each call with the fixed
 * source id given at construction so one listener can tell several adapters apart.
 */
package android.databinding.generated.callback;

public final class OnBackClickListener implements com.evrovia.dropkick.widget.CategoryHeaderView.OnBackClickListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnBackClick(int mSourceId , com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0);
    }
    public OnBackClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onBackClick(com.evrovia.dropkick.widget.CategoryHeaderView callbackArg_0) {
        // Passes the clicked view through unchanged, adding only mSourceId.
        mListener._internalCallbackOnBackClick(mSourceId , callbackArg_0);
    }
}

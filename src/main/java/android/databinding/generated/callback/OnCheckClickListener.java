/*
 * Adapts CheckableTextView check clicks to a shared Listener, tagging each call with the fixed
 * source id given at construction so one listener can tell several adapters apart.
 */
package android.databinding.generated.callback;

public final class OnCheckClickListener implements com.evrovia.dropkick.widget.CheckableTextView.OnCheckClickListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnCheckClick(int mSourceId , com.evrovia.dropkick.widget.CheckableTextView callbackArg_0);
    }
    public OnCheckClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckClick(com.evrovia.dropkick.widget.CheckableTextView callbackArg_0) {
        // Passes the clicked view through unchanged, adding only mSourceId.
        mListener._internalCallbackOnCheckClick(mSourceId , callbackArg_0);
    }
}

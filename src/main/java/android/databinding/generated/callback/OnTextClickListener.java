/*
 * Adapts CheckableTextView text clicks to a shared Listener, tagging each call with the fixed
 * source id given at construction so one listener can tell several adapters apart.
 */
package android.databinding.generated.callback;

public final class OnTextClickListener implements com.evrovia.dropkick.widget.CheckableTextView.OnTextClickListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnTextClick(int mSourceId , com.evrovia.dropkick.widget.CheckableTextView callbackArg_0);
    }
    public OnTextClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextClick(com.evrovia.dropkick.widget.CheckableTextView callbackArg_0) {
        // Passes the clicked view through unchanged, adding only mSourceId.
        mListener._internalCallbackOnTextClick(mSourceId , callbackArg_0);
    }
}

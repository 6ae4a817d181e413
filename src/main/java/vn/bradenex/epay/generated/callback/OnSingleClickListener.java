/*
 * Forwards each single-click event raised by the base single-click listener to a shared Listener
 * along with the fixed source id given at construction, so one handler can tell views apart.
 */
package vn.bradenex.epay.generated.callback;

public final class OnSingleClickListener extends com.bradenex.internal.utils.callbacks.OnSingleClickListener {
    public interface Listener {
        void _internalCallbackOnSingleClick(int mSourceId , android.view.View view);
    }
    final Listener mListener;
    final int mSourceId;
    public OnSingleClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onSingleClick(android.view.View view) {
        this.mListener._internalCallbackOnSingleClick(this.mSourceId, view);
    }
}

/*
 * Adapts View.OnClickListener to one callback that also receives a source id, so a single Listener
 * can serve several views and tell them apart by mSourceId.
 */
package com.bradenex.gbusiness.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int mSourceId , android.view.View view);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
}

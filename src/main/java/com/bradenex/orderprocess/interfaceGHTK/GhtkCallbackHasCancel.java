/*
 * Wraps another GhtkCallback and forwards onSuccess and onFailure to it until cancel is called.
 * After that, both results are silently dropped.
 */
package com.bradenex.orderprocess.interfaceGHTK;

public class GhtkCallbackHasCancel<T> implements GhtkCallback<T> {
    private GhtkCallback<T> callback;
    private boolean canceled;

    private GhtkCallbackHasCancel() {
        super();
    }

    public GhtkCallbackHasCancel(GhtkCallback<T> callback) {
        this.callback = callback;
        this.canceled = false;
    }

    /**
     * Also drops the delegate reference, so getCallback returns null once canceled.
     */
    public void cancel() {
        this.canceled = true;
        this.callback = null;
    }

    public GhtkCallback<T> getCallback() {
        return callback;
    }

    @Override
    public void onSuccess(T response) {
        if (!canceled) {
            this.callback.onSuccess(response);
        }
    }

    @Override
    public void onFailure(String msg) {
        if (!canceled) {
            this.callback.onFailure(msg);
        }
    }
}

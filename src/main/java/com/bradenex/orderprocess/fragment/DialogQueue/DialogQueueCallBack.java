package com.bradenex.orderprocess.fragment.DialogQueue;

/**
 * Gets each queued dialog's result with the type it was inserted under.
 */
public interface DialogQueueCallBack {
    void QueueResponse(int type, Object obj);
}

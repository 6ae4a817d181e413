package com.bradenex.orderprocess.fragment.DialogQueue;

/**
 * Told by a queued dialog when it closes: state 0 means done, obj is what the dialog gives back.
 */
public interface DialogObserver {
    void notifyChangeState(int state, Object obj);
}

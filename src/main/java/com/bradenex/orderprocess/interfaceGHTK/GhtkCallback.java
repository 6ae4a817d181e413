package com.bradenex.orderprocess.interfaceGHTK;

/**
 * Result of one request: the value on success, the message to show on failure.
 */
public interface GhtkCallback<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}

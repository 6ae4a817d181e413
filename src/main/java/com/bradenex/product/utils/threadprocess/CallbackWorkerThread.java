package com.bradenex.product.utils.threadprocess;

/**
 * Gets ThreadProcess's result on the main thread, or the error's text.
 */
public interface CallbackWorkerThread<T> {
    void onFinish(T t);

    void onError(String error);
}

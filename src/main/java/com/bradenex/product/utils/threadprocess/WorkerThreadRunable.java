package com.bradenex.product.utils.threadprocess;

/**
 * The work that ThreadProcess runs off the main thread; its result goes to the callback.
 */
public interface WorkerThreadRunable<T> {
    T run() throws Exception;
}

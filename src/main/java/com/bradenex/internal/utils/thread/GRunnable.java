package com.bradenex.internal.utils.thread;

/** Work for GWorkerThread that returns a result; a null result is reported as an error. */
public interface GRunnable<T> {
    T run();
}

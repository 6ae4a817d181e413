package gchat.ghtk.gservice.thread;

/**
 * Result of a job run off the main thread, delivered on the main thread.
 */
public interface OnCompleted<T> {
    void onFinish(T data);

    void onError(String message);
}

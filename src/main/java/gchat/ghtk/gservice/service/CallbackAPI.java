package gchat.ghtk.gservice.service;

/**
 * Told when a request that the caller waits on has finished, with its answer (a message, or ""
 * when there is nothing to say).
 */
public interface CallbackAPI<T> {
    void onFinished(T data);
}

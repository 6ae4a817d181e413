package gchat.ghtk.gservice.service;

/**
 * Result of one request: the value on success, the message to show on failure.
 */
public interface GhtkCallback<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}

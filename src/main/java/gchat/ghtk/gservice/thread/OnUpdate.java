package gchat.ghtk.gservice.thread;

/**
 * Progress of a job over a list: each updated item, then the end or the error.
 */
public interface OnUpdate<T> {
    void onFinish();

    void onUpdate(T data);

    void onError(String message);
}

package gchat.ghtk.gservice.service;

/**
 * Answer of an asynchronous job carrying a value of type T, or the error text.
 */
public interface CallbackObj<T> {
    void onSuccess(T data);

    default void onError(String error) {
    }

    default void onDataResult(String data) {
    }
}

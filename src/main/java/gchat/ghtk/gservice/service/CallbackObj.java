package gchat.ghtk.gservice.service;

/**
 * Answer of an asynchronous job carrying a value of type T, or the error text.
 */
public abstract class CallbackObj<T> {
    public abstract void onSuccess(T data);

    public void onError(String error) {
    }

    public void onDataResult(String data) {
    }
}

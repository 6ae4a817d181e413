package gchat.ghtk.gservice.oldcontroller;

/**
 * A yes/no answer carrying a text: the value or message on success, the error on failure.
 */
public interface IFSimpleCallback {
    void onSuccess(String data);

    void onFailure(String error);
}

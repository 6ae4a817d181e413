package gchat.ghtk.gservice.oldcontroller;

import java.util.ArrayList;

/**
 * A parsed answer: one item, a list of items, or the failure message.
 */
public interface IFResponseCallback<T> {
    void onData(T data);

    void onArrayData(ArrayList<T> data);

    void onFailure(String error);
}

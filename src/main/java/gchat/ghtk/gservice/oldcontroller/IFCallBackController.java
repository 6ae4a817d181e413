package gchat.ghtk.gservice.oldcontroller;

import java.util.ArrayList;

/**
 * What an old-style controller answers with: one item, a list of items, or the failure message.
 */
public interface IFCallBackController<T> {
    void onData(T data);

    void onData(ArrayList<T> data);

    void onFailure(String error);
}

package gchat.ghtk.gservice.oldversion;

import java.util.ArrayList;

/**
 * What OldVersionController answers with: one item, a list of items, or the failure message.
 */
public interface IFCallBackController<T> {
    void onFailure(String message);

    void dataReturn(T object);

    void dataReturnArray(ArrayList<T> list);
}

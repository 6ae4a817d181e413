package com.bradenex.orderprocess.interfaceGHTK;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller result: one item, a list of items, or the error message.
 */
public interface IFCallBackController<T> {
    void onDataReturn(T data);

    void onDataReturnList(ArrayList<T> dataList);

    /** A list the controller built as a List arrives as the same items in an ArrayList. */
    default void onDataReturnList(List<T> dataList) {
        onDataReturnList(dataList instanceof ArrayList ? (ArrayList<T>) dataList : new ArrayList<>(dataList));
    }

    void onFailure(String msg);
}

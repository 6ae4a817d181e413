package com.bradenex.orderprocess.interfaceGHTK;

import java.util.ArrayList;

/**
 * Controller result: one item, a list of items, or the error message.
 */
public interface IFCallBackController<T> {
    void onDataReturn(T data);

    void onDataReturnList(ArrayList<T> dataList);

    void onFailure(String msg);
}

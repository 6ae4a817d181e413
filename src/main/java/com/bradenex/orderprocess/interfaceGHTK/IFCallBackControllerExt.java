package com.bradenex.orderprocess.interfaceGHTK;

import java.util.ArrayList;

/**
 * Delivers either one item or a page of items with the total the server counts.
 */
public interface IFCallBackControllerExt<T> {
    void dataReturn(T data);

    void arrayReturn(ArrayList<T> data, int total);

    void onFailure(String message);
}

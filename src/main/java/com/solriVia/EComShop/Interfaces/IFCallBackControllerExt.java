/*
 * Callback contract that delivers either one item, a list with its current index, or a failure
 * message.
 */
package com.solriVia.EComShop.Interfaces;

import java.util.ArrayList;

public interface IFCallBackControllerExt<T> {
    void dataReturn(T data);
    void arrayReturn(ArrayList<T> arrayDataItems, int currentStructIndex);
    void onFailure(String errorMsg);
}

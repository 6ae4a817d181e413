/*
 * Callback contract with one method for a single item, one for a list with an index, and one for
 * an error message.
 */
package com.solriVia.EComShop.Interfaces;

import java.util.ArrayList;

public interface IFApiCallBack<T> {
    void onDataReturn(T data);
    void onArrayReturn(ArrayList<T> arrayDataItems, int currentStructIndex);
    void onError(String error);
}

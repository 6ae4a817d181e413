/*
 * Callback returning either one item, a list with an integer total, or a failure message.
 */
package vn.obtenia.ghtk_pro.Interfaces;

import java.util.ArrayList;

public interface IFCallBackControllerExt<T> {
    void dataReturn(T data);
    void arrayReturn(ArrayList<T> data, int total);
    void onFailure(String message);
}

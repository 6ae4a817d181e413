/*
 * Generic single-method callback that hands a result of type T to onFinish.
 */
package com.solriVia.EComShop.Fragments.IF;

public interface IFDialogFragmentCallBack<T> {
    void onFinish(T object);
}

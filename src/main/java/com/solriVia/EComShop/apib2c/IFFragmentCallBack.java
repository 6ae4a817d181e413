/*
 * Single-method callback that hands one value of type T to its listener.
 */
package com.solriVia.EComShop.apib2c;

public interface IFFragmentCallBack<T> {
    void doAction(T value);
}

package com.bradenex.orderprocess.interfaceGHTK;

/**
 * Hands one value from a fragment back to the one that opened it.
 */
public interface IFFragmentCallBack<T> {
    void doAction(T value);
}

package com.bradenex.orderprocess.interfaceGHTK;

/**
 * What a dialog hands back when it closes with a result.
 */
public interface IFDialogCallBackListener<T> {
    void onDataResult(T data);
}

/*
 * Listener a caller implements to handle cancel and change-default actions on a linked bank.
 */
package com.bradenex.shopwallet.callback;

public interface ICancelLinkedBankCallBack {
    void onCancel();
    void onChangeDefault();
}

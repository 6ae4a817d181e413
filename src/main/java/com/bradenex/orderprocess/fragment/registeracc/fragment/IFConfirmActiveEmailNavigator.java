package com.bradenex.orderprocess.fragment.registeracc.fragment;

/**
 * Called when the user confirms in ConfirmActiveEmailCodeDialog that the doubtful activation code
 * is to be sent anyway.
 */
public interface IFConfirmActiveEmailNavigator {
    void doSentActiveCode();
}

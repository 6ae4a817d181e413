/*
 * Declares the two server loads the withdraw view model performs: schedule and balance.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

public interface IRemoteWithdrawCallback {
    void loadRemoteSchedule();
    void getBalance();
}

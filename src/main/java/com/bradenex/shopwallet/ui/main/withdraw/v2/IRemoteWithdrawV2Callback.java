/*
 * Declares two void, argument-free requests, one for the balance and one for a fee calculation.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2;

public interface IRemoteWithdrawV2Callback {
    void getBalance();
    void calculateFee();
}

/*
 * Declares three no-argument void operations, for balance, bank list and fee.
 */
package com.bradenex.shopwallet.ui.main.transfer;

public interface IRemoteTransferCallback {

    void getBalance();
    void getListBank();
    void calculateFee();
}

/*
 * Contract for reloading the wallet balance, optionally with a loading indicator.
 */
package com.bradenex.shopwallet.ui.main.transaction;

public interface IRemoteTransactionCallback {
    void getAccountBalanceFromAPI(boolean isShowLoading);
}

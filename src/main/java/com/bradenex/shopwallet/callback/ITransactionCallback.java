/*
 * Listener asking the host to refresh the balance or go back after a transaction.
 */
package com.bradenex.shopwallet.callback;

public interface ITransactionCallback {
    void refreshBalance();
    void onBack();
}

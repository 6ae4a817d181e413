/*
 * Declares the single call that fetches a transaction's detail from the remote API.
 */
package com.bradenex.shopwallet.ui.main.detail;

public interface IRemoteDetailCallback {
    void loadTransactionDetailFromAPI();
}

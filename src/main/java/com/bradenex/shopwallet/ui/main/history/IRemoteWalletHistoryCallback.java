/*
 * Declares remote calls for the transaction count and for loading history, with or without a
 * loading indicator.
 */
package com.bradenex.shopwallet.ui.main.history;

public interface IRemoteWalletHistoryCallback {

    void callGetCountTransaction();

    void loadHistoryFromApi(boolean isShowLoading);
}

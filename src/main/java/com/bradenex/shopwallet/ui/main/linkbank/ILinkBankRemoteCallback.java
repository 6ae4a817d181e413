/*
 * Declares the single operation that loads the bank list from the repository.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

public interface ILinkBankRemoteCallback {
    void getListBankRemote();
}

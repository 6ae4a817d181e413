/*
 * Declares the server-backed loads and linked-bank cancellation for the wallet profile.
 */
package com.bradenex.shopwallet.ui.main.profile;

public interface IRemoteWalletProfileCallback {
    void getShopProfile();
    void getListBank();
    void getListLinkedBank();
    void cancelLinkedBank(String id);
}

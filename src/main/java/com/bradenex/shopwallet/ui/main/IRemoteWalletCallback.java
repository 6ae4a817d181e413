/*
 * Network-backed wallet operations: activation, debt, balance, profile, wallet token and
 * checkSTOPStatus lookups.
 */
package com.bradenex.shopwallet.ui.main;

public interface IRemoteWalletCallback {
    void checkWalletActivated();

    void checkDebt();

    void getWalletBalance();

    void getUserProfile(boolean data);
    void getOnlyUserProfile();

    void getWalletToken();

    void checkSTOPStatus();
}

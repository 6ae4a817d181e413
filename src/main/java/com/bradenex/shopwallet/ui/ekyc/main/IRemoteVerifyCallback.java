/*
 * Declares the remote operations a verification flow can trigger; every method returns void, so
 * results must reach callers another way.
 */
package com.bradenex.shopwallet.ui.ekyc.main;

import android.net.Uri;

import java.util.List;

public interface IRemoteVerifyCallback {
    void getWalletToken();

    void checkTokenWallet();

    void activeWallet();

    void getListLinkedBank(Boolean viewDefaultBank);

    void getShopProfile(Boolean showProgress);

    void getListBank();

    void createKycData();

    void uploadImage(Uri fileImageFrontBack,Uri fileImageBack);

    /**
     * Takes image strings rather than the URIs uploadImage accepts.
     */
    void uploadIDCard(List<String> images);
}

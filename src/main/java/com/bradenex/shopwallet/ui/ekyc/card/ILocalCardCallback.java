/*
 * Declares the card-capture state and observable results: the active card face, navigation,
 * completion, error and KYC data.
 */
package com.bradenex.shopwallet.ui.ekyc.card;

import androidx.lifecycle.MutableLiveData;

public interface ILocalCardCallback {

    boolean isFrondCard();

    void setFrondCard(boolean isFrond);

    MutableLiveData<Boolean> gotoConfirmCard();

    MutableLiveData<Boolean> finishUpdate();

    MutableLiveData<String> getError();

    String getKycData();
}

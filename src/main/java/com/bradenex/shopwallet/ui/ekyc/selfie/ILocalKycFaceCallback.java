/*
 * Contract for the selfie screen: a start hook and an update-finished signal.
 */
package com.bradenex.shopwallet.ui.ekyc.selfie;

import androidx.lifecycle.MutableLiveData;

public interface ILocalKycFaceCallback {
    void start();

    MutableLiveData<Boolean> finishUpdate();
}

/*
 * Declares the screen-facing side of OTP verification: starting and clearing the countdown, the
 * LiveData the screen observes, and resending an OTP.
 */
package com.bradenex.shopwallet.ui.main.otp;

import android.text.Spannable;

import androidx.lifecycle.MutableLiveData;

public interface ILocalVerifyOTPCallback {

    void start();

    MutableLiveData<Spannable> getTextCountTime();

    MutableLiveData<String> finishTopUp();

    MutableLiveData<Long> getTransactionId();

    void onReSendOTP(long moneyTopup, String linkAccountId);

    void clearCountTime();
}

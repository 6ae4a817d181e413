/*
 * Declares the two server calls, one verifying an entered code and one requesting an OTP.
 */
package com.bradenex.shopwallet.ui.main.otp;

public interface IRemoteVerifyOTPCallback {

    void verifyPinCode(String otp, String linkAccountId);

    void sendOTP(long moneyTopup, String linkAccountId);
}

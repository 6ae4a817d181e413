package com.bradenex.id.otp;

import androidx.fragment.app.FragmentActivity;

/**
 * Listens for the OTP SMS while a screen waits for it and hands back the code it carried.
 */
public interface OtpCenter {
    void startRegisterReceiver(FragmentActivity activity);

    void stopSMSReceiver(FragmentActivity activity);

    String getOtp();
}

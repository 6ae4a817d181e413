/*
 * Receives SMS Retriever broadcasts and routes each one to a listener. A success status delivers
 * the message text, and any other status triggers the error callback. Broadcasts with other
 * actions are ignored.
 */
package com.bradenex.id.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bradenex.internal.logger.LogUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SMSReceiver extends BroadcastReceiver {

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);
        void onOTPReceivedError();
    }

    /**
     * Kept as given and may be null, in which case results are only logged.
     */
    private OTPReceiveListener otpReceiveListener;

    public SMSReceiver(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Every non-success code, including a timeout, takes the error path.
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                // Get SMS message contents
                String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                LogUtils.d("sms receive");
                if (otpReceiveListener != null) {
                    // The message passes through unparsed; OtpCenterImp drops it if it is empty.
                    otpReceiveListener.onOTPReceived(message);
                }
            } else {
                LogUtils.e("Receive otp error, errorCode = " + status.getStatusCode());
                if (otpReceiveListener != null) {
                    otpReceiveListener.onOTPReceivedError();
                }
            }
        }
    }
}

/*
 * Listens for one-time-password text messages through the SMS Retriever API and hands the
 * extracted 6-digit code to a listener. startRegisterReceiver registers an SMSReceiver that calls
 * back into this object, then starts retrieval. Each message or error that arrives starts
 * retrieval again, so listening continues. The latest raw text is kept in message so getOtp can
 * parse it again later. stopSMSReceiver unregisters the receiver and should get the activity that
 * registered it.
 */
package com.bradenex.id.otp;

import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bradenex.internal.logger.LogUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtpCenterImp implements SMSReceiver.OTPReceiveListener, OtpCenter {
    private FragmentActivity activity;
    private SMSReceiver.OTPReceiveListener otpReceiveListener;
    private SMSReceiver smsReceiver;
    private String message;

    public OtpCenterImp(SMSReceiver.OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    @Override
    public void startRegisterReceiver(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        this.activity = activity;
        smsReceiver = new SMSReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Passing SEND_PERMISSION restricts delivery to senders that hold the retriever's send
        // permission.
        this.activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        listenSms();
    }

    private void listenSms() {
        try {
            SmsRetrieverClient client = SmsRetriever.getClient(activity);
            // Any exception here is logged and swallowed, so the caller gets no signal that
            // retrieval failed to start.
            client.startSmsRetriever();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void stopSMSReceiver(FragmentActivity activity) {
        // The null check makes a second stop call do nothing. Clearing the field lets a later
        // register start fresh.
        if (smsReceiver != null) {
            activity.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public String getOtp() {
        // Parses the stored message again. It returns null if no message has arrived, or "" if the
        // message holds no 6-digit number.
        return parseCode(message);
    }

    @Override
    public void onOTPReceived(String message) {
        if (TextUtils.isEmpty(message)) return;
        this.message = message;
        // Messages of 20 characters or fewer are stored but not forwarded. A longer message with
        // no 6-digit number still reaches the listener as "".
        if (message.length() > 20) {
            String otp = parseCode(message);
            if (otpReceiveListener != null) {
                otpReceiveListener.onOTPReceived(otp);
            }
        }
        // Retrieval is restarted after every message so that later messages are also caught.
        listenSms();
    }

    @Override
    public void onOTPReceivedError() {
        listenSms();
    }

    // Returns the last standalone 6-digit number in the message
    private String parseCode(String message) {
        if (TextUtils.isEmpty(message)) return null;
        // The word boundaries reject longer digit runs, so in "ref 1234567 code 482913" only
        // 482913 matches.
        Pattern p = Pattern.compile("\\b\\d{6}\\b");
        Matcher m = p.matcher(message);
        String code = "";
        // Each match overwrites the previous one, so the last match wins; code stays "" when
        // nothing matches.
        while (m.find()) {
            code = m.group(0);
        }
        return code;
    }
}

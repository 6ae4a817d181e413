/*
 * Holds the OTP step of a top-up: a three-minute countdown rendered as styled text, flags that
 * switch between confirm and resend, and the transaction id used by the server calls. sendOTP asks
 * the repository for an OTP and, when one is needed, stores the new transaction id and restarts
 * the countdown. verifyPinCode sends that id together with the code. Both paths end by posting to
 * finishTopup, which the observing screen treats as done.
 */
package com.bradenex.shopwallet.ui.main.otp;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.topup.ConfirmTopUpModel;
import com.bradenex.shopservice.data.remote.request.wallet.toup.TopupConfirmRequest;
import com.bradenex.shopservice.data.remote.request.wallet.toup.TopupVerifyRequest;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class VerifyOTPViewModel extends BaseViewModel implements ILocalVerifyOTPCallback, IRemoteVerifyOTPCallback {
    private IWalletRepository repository;
    /**
     * Set in pairs: a running countdown makes confirm true and resend false, and expiry swaps
     * them.
     */
    public ObservableBoolean isConfirmOTP = new ObservableBoolean(false);
    public ObservableBoolean isResendOTP = new ObservableBoolean(false);
    private MutableLiveData<Spannable> getTextCountTime = new MutableLiveData<>(new SpannableString(""));
    /**
     * Stays 0 until the screen sets the id or a resent OTP replaces it.
     */
    private MutableLiveData<Long> transactionId = new MutableLiveData<>(new Long(0));
    private MutableLiveData<String> finishTopup = new MutableLiveData<>();

    /**
     * 180000 ms, the full span that each start or restart counts down.
     */
    private static final int COUNT_TIME = 3 * 1000 * 60;

    @Inject
    public VerifyOTPViewModel(IWalletRepository repository) {
        this.repository = repository;
    }

    CountDownTimer timer = new CountDownTimer(COUNT_TIME, 1000) {
        public void onTick(long millisUntilFinished) {
            Log.d("onTick", "onTick: " + millisUntilFinished);
            // Splits the remaining time into minutes and seconds, so 125000 ms gives 2 and 5,
            // shown as "02:05".
            String time = String.format("%02d:%02d", millisUntilFinished / 60000, millisUntilFinished % 60000 / 1000);
            getTextCountTime.setValue(getSpannableCountTime(time));
        }

        public void onFinish() {
            isResendOTP.set(true);
            isConfirmOTP.set(false);
            getTextCountTime.setValue(new SpannableString("OTP đã hết hạn, vui lòng gửi lại OTP !"));
        }
    };

    private void startCountTime() {
        isConfirmOTP.set(true);
        isResendOTP.set(false);
        // Cancelling first lets a resend restart from the full three minutes; after clearCountTime
        // the null reference is pointed back at the single timer instance.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimer == null) {
            mTimer = timer;
        }
        mTimer.start();
    }

    /**
     * Initialized after timer because fields are set in textual order, so it starts as the same
     * instance rather than null.
     */
    CountDownTimer mTimer = timer;

    private Spannable getSpannableCountTime(String time) {
        String x = "Thời gian nhập mã OTP còn lại " + time;
        Spannable spannable = new SpannableString(x);
        // Colors the text from where the time begins to its end; the indexOf guard skips the span
        // if the time is not found.
        int start = x.indexOf(time);
        if (start >= 0)
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#01904a")), start, x.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void start() {
        getTextCountTime.setValue(new SpannableString("Thời gian nhập mã OTP còn lại  --:--"));
        startCountTime();
    }


    @Override
    public MutableLiveData<Spannable> getTextCountTime() {
        return getTextCountTime;
    }

    @Override
    public MutableLiveData<String> finishTopUp() {
        return finishTopup;
    }

    @Override
    public MutableLiveData<Long> getTransactionId() {
        return transactionId;
    }

    @Override
    public void onReSendOTP(long moneyTopup, String linkAccountId) {
        sendOTP(moneyTopup, linkAccountId);
    }

    @Override
    public void clearCountTime() {
        if (mTimer != null)
            mTimer.cancel();
        mTimer = null;
    }


    @Override
    public void verifyPinCode(String otp, String linkAccountId) {
        TopupConfirmRequest request = new TopupConfirmRequest();
        // Uses the id held in LiveData, which is either the one set by the screen or the latest
        // one from a resend.
        request.setTransactionId(transactionId.getValue());
        request.setLinkAccountId(linkAccountId);
        request.setOtp(otp);
        setLoading(true);
        repository.confirmTopUP(request, new IServiceCallback<String>() {
            @Override
            public void onSuccess(String out) {
                setLoading(false);
                finishTopup.setValue(out);
            }

            @Override
            public void onError(ErrorResponse error) {
                setLoading(false);
                processError(error.getCode(), error.getMessage(), true, true);
            }
        });
    }

    @Override
    public void sendOTP(long moneyTopup, String linkAccountId) {
        TopupVerifyRequest request = new TopupVerifyRequest();
        request.setAmount(moneyTopup);
        request.setLinkAccountId(linkAccountId);
        isResendOTP.set(false);
        repository.verifyTopUp(request, new IServiceCallback<ConfirmTopUpModel>() {
            @Override
            public void onSuccess(ConfirmTopUpModel out) {
                if (out.isNeedOtp()) {
                    transactionId.setValue(out.getTransactionId());
                    startCountTime();
                } else {
                    // No OTP needed means the top-up is done, and the id is posted as text, so 42
                    // becomes "42".
                    finishTopup.setValue(out.getTransactionId() + "");
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                isResendOTP.set(true);
                processError(error.getCode(), error.getMessage(), true, true);
                // Posting null still ends the flow, so a failed resend closes the screen after the
                // error is processed.
                finishTopup.setValue(null);
            }
        });
    }
}

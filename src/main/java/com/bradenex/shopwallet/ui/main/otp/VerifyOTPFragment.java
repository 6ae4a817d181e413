/*
 * Shows a dialog where the user enters an OTP to confirm a top-up, routing its buttons to the view
 * model and passing the outcome to a caller. setupViews reads the arguments, starts the countdown
 * and hands the transaction id to the view model, then observes the countdown text and the finish
 * result. A finish result is passed to OnCallback and closes the dialog.
 */
package com.bradenex.shopwallet.ui.main.otp;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.VerifyOtpFragmentBinding;
import com.bradenex.utils.ContextUtils;
import com.bradenex.view.SingleClickListener;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseDialogFragment;

@AndroidEntryPoint(BaseDialogFragment.class)
public class VerifyOTPFragment extends Hilt_VerifyOTPFragment<VerifyOtpFragmentBinding,VerifyOTPViewModel> {
    /**
     * Optional listener; when it is null the finish result is dropped, but the dialog still
     * closes.
     */
    OnCallback onCallback;
    String linkAccountID = "";
    long moneyTopup;
    long transactionId;

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (!ContextUtils.isValidContext(getActivity()))
                return;
            if (v.getId() == R.id.ivClose) {
                dismiss();
            } else if (v.getId() == R.id.btnConfirm) {
                String otp = dataBinding.edtOtp.getText().toString().trim();
                // Rejects codes of two characters or fewer after trimming, so "12" shows the
                // message and sends nothing, while "123" goes on to verification.
                if (otp.length() <= 2) {
                    showDialogMessage("Vui lòng nhập chính xác mã OTP !");
                    return;
                }
                getMViewModel().verifyPinCode(otp, linkAccountID);
            } else if (v.getId() == R.id.btnResendOTP) {
                // Asks for a fresh OTP with the same amount and account; on success the view model
                // restarts the countdown.
                getMViewModel().onReSendOTP(moneyTopup, linkAccountID);
            }
        }
    };

    /**
     * The values are kept in fields and in the arguments Bundle, so they survive recreation.
     */
    public static VerifyOTPFragment newInstance(long moneyTopup, String linkAccountId, long transactionId) {
        Bundle args = new Bundle();
        args.putLong("moneyTopup", moneyTopup);
        args.putString("linkAccountId", linkAccountId);
        args.putLong("transactionId", transactionId);
        VerifyOTPFragment fragment = new VerifyOTPFragment();
        fragment.setArguments(args);
        fragment.linkAccountID = linkAccountId;
        fragment.moneyTopup = moneyTopup;
        fragment.transactionId = transactionId;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.verify_otp_fragment;
    }

    @Override
    public void setupViews(View view) {
        Bundle args = getArguments();
        // Fields start at their defaults in a fragment rebuilt from its arguments, so the values
        // are read back here; the transactionId key stands for the whole set.
        if (args != null && args.containsKey("transactionId")) {
            linkAccountID = args.getString("linkAccountId");
            moneyTopup = args.getLong("moneyTopup");
            transactionId = args.getLong("transactionId");
        }
        dataBinding.setVariable(BR.viewModel, getMViewModel());
        // Starts the countdown and placeholder text; the id set next is what verifyPinCode later
        // sends, so it must be stored before the user can confirm.
        getMViewModel().start();
        getMViewModel().getTransactionId().setValue(transactionId);
        setupUI();
        initData();
        setupObserve();
    }

    private void setupObserve() {
        getMViewModel().getTextCountTime().observe(this, new Observer<Spannable>() {
            @Override
            public void onChanged(Spannable spannable) {
                dataBinding.tvTime.setText(spannable);
            }
        });
        getMViewModel().finishTopUp().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                if (onCallback != null)
                    onCallback.finish(result);
                dismiss();
            }
        });
    }

    private void setupUI() {
        dataBinding.ivClose.setOnClickListener(clickListener);
        dataBinding.btnResendOTP.setOnClickListener(clickListener);
        dataBinding.btnConfirm.setOnClickListener(clickListener);
    }

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it does not keep ticking for a view that is gone.
        getMViewModel().clearCountTime();
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void finish(String result);
    }

    @Override
    protected float setHeight() {
       return 0f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected VerifyOTPViewModel getMViewModel() {
        // A new provider on each call still returns the one instance kept in this fragment's
        // ViewModelStore, so the observers and click handlers share its state.
        return new ViewModelProvider(this).get(VerifyOTPViewModel.class);
    }
}

/*
 * Runs the smart-OTP step for payment screens. showOTP first requires a non-empty value stored
 * under NativeLib.preKey3() and a positive count in SOtpSharePreferences, and shows a confirm
 * dialog for registration when either is missing. Otherwise it either passes the code of an
 * already open SmartOtpFragment to the listener, or opens a VerifySOTPFragment dialog whose
 * callback places a new SmartOtpFragment in the caller's container. The smartOtpFragment field
 * carries that fragment between calls: it is set when the fragment is added and cleared by its
 * dismiss listener.
 */
package vn.bradenex.epay.transaction;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.fragment.BaseFragmentV2;
import com.bradenex.common.base.fragment.BaseViewModelV2;

import vn.bradenex.epay.R;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.sotp.NativeLib;
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment;
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment;
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity;
import vn.bradenex.sotp.smartotp.SmartOtpFragment;

public abstract class BaseFragmentOTP<T extends BaseViewModelV2, Y extends ViewDataBinding> extends BaseFragmentV2<T, Y> {
    private SmartOtpFragment smartOtpFragment;

    public void showOTP(int containerFrameId, OnOTPListener onOTPListener) {
        // A null or empty preKey3 skips every other check and goes straight to the registration
        // prompt in the outer else branch.
        if (NativeLib.preKey3() != null && !NativeLib.preKey3().isEmpty()) {
            // A null stored value and an empty one lead to the same registration prompt.
            if (NativeLib.getData(NativeLib.preKey3()) == null) {
                showRegisterSmartOTP();
            } else if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                showRegisterSmartOTP();
            } else {
                // The count is read under the key that a new ChangeSmartOTPFragment reports; a
                // value of 0 or below blocks the flow.
                long maxInput = SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().getKeyMax());
                if (maxInput <= 0) {
                    DialogFactory.showConfirmDialog(getActivity(),
                            "Thông báo",
                            getString(R.string.payment_over_max_enter_pin),
                            "Đăng ký", "Đóng",
                            (dialog, which) -> {
                                // Shop-type users get a local broadcast that a registered receiver
                                // must handle; all others start SOTPFlowRegisterActivity directly.
                                if (GHTKSharePreferences.isShopType()) {
                                    Intent intent = new Intent("ACTION_VERIFY_INFO_OTP");
                                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                                } else {
                                    Intent intent = new Intent(getContext(), SOTPFlowRegisterActivity.class);
                                    startActivity(intent);
                                }
                            }, (dialog, which) -> {

                            });
                    // Returning here means no OTP screen opens and the listener is never called.
                    return;
                }
                // An added fragment that is not resumed, or a cleared field, falls through to
                // opening a fresh verify dialog.
                if (smartOtpFragment != null && smartOtpFragment.isResumed()) {
                    if (onOTPListener != null) {
                        // The listener may be null, and then the current code is read but not
                        // delivered.
                        onOTPListener.onOTP(smartOtpFragment.sotp);
                    }
                    // When the agreement status is true, consent is recorded before the fragment
                    // is cancelled.
                    if (smartOtpFragment.getTncAgreementStatus()) {
                        smartOtpFragment.consentTnc();
                        smartOtpFragment.cancel();
                    }
                } else {
                    VerifySOTPFragment verifySOTPFragment = VerifySOTPFragment.Companion.newInstance(0, request -> {
                        try {
                            smartOtpFragment = SmartOtpFragment.Companion.newInstance(request);
                            // Clearing the field on dismiss makes the next showOTP call open a new
                            // verify dialog instead of reading a closed fragment.
                            smartOtpFragment.setOnDismissListener(() -> BaseFragmentOTP.this.smartOtpFragment = null);
                            final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                            fragmentTransaction.replace(containerFrameId, smartOtpFragment);
                            // commitAllowingStateLoss lets the replace run even after the host has
                            // saved its state, but that change can be lost when the state is
                            // restored.
                            fragmentTransaction.commitAllowingStateLoss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                    showDialogFragment(verifySOTPFragment);
                }
            }
        } else {
            showRegisterSmartOTP();
        }
    }

    /**
     * Offers registration through SOTPFlowRegisterActivity and is used for every missing-data case
     * in showOTP.
     */
    private void showRegisterSmartOTP() {
        DialogFactory.showConfirmDialog(getActivity(),
                "Thông báo",
                getString(R.string.payment_need_register),
                "Đăng ký", "Đóng",
                (dialog, which) -> {
                    Intent intent = new Intent(getContext(), SOTPFlowRegisterActivity.class);
                    startActivity(intent);
                }, (dialog, which) -> {

                });
    }

    /**
     * The default no-op onOTP lets callers implement the interface without handling the code.
     */
    public interface OnOTPListener {
        default void onOTP(String otp) {
        }
    }
}

/*
 * Shows the wallet tracking dialog with two actions: scanning a QR code and cancelling a cash
 * transaction. setupViews first tells the activity-scoped view model to start and then wires the
 * clicks. Scanning asks for camera permission and, once it is granted, opens ContainerActivity
 * with a bundle naming the QR verify screen. Cancelling opens a PopupConfirmIOS, and only its
 * right-hand button calls the view model's cancelCash, after dismissing the popup.
 */
package com.bradenex.shopwallet.ui.main.tracking;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bradenex.base.DialogFactory;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.IRequestPermissionListener;
import com.bradenex.shopwallet.constant.ParameterField;
import com.bradenex.shopwallet.databinding.DialogWalletTrackingBinding;
import com.bradenex.shopwallet.ui.activity.ContainerActivity;
import com.bradenex.shopwallet.utils.PermissionUtil;
import com.bradenex.view.SingleClickListener;

import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseViewModelDialogFragment;

@AndroidEntryPoint(BaseViewModelDialogFragment.class)
public class WalletTrackingDialogFragment extends Hilt_WalletTrackingDialogFragment<DialogWalletTrackingBinding, WalletTrackingViewModel> {

    public static WalletTrackingDialogFragment newInstance() {
        return new WalletTrackingDialogFragment();
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_wallet_tracking;
    }

    @Override
    public void setupViews(View view) {
        getMViewModel().start();
        setupUI();
        setupObserver();
    }

    /**
     * Permission list passed to PermissionUtil; scanning needs only camera access.
     */
    String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};

    private void setupUI() {
        dataBinding.rlScan.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The denied and forever-denied callbacks are empty, so the tap does nothing when
                // the camera is refused.
                PermissionUtil.requestPermission(getActivity(), CAMERA_PERMISSION, new IRequestPermissionListener() {
                    @Override
                    public void requestComplete() {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.QR_VERIFY_FRAGMENT);
                        startActivity(ContainerActivity.class, bundle);
                    }

                    @Override
                    public void requestDenied() {

                    }

                    @Override
                    public void requestForeverDenied() {

                    }
                });
            }
        });

        dataBinding.rlCash.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PopupConfirmIOS popupConfirmIOS = PopupConfirmIOS.newInstance("Thông báo", String.format("Bạn có chắc chắn muốn hủy giao dịch nạp tiền %s", 123));
                popupConfirmIOS.setLeftColor(getResources().getColor(R.color.red_90));
                popupConfirmIOS.setRightColor(getResources().getColor(R.color.colorAccent));
                // Both buttons dismiss with state loss allowed, so a tap that arrives after the
                // host has saved its state does not throw. The right button then runs cancelCash.
                popupConfirmIOS.setOnClickButtonLeft("Không", popupConfirmIOS::dismissAllowingStateLoss);
                popupConfirmIOS.setOnClickButtonRight("Có", () -> {
                    popupConfirmIOS.dismissAllowingStateLoss();
                    getMViewModel().cancelCash();
                });
                DialogFactory.showDialogFragment(getActivity(), popupConfirmIOS);
            }
        });
    }

    /**
     * Each call builds a ViewModelProvider scoped to the host activity. Every call therefore
     * returns the same instance for that activity, and the instance outlives this dialog. The
     * fragment must be attached when this runs, so that getActivity() is not null.
     */
    @Override
    protected WalletTrackingViewModel getMViewModel() {
        return new ViewModelProvider(getActivity()).get(WalletTrackingViewModel.class);
    }

    private void setupObserver() {
    }
}

/*
 * Full-screen dialog for notification settings with three switches: SMS, email and balance.
 * newInstance stores the starting SMS and email states in the arguments. setupViews subscribes to
 * the view model's LiveData, asks whether the wallet is active, paints the starting states, and
 * only then attaches the switch listeners, so the initial painting sends no requests. Each toggle
 * goes to the view model, and when a save succeeds the matching observer recolors the label and
 * reports the switch state to the SettingNotificationListener. A 401 error offers re-login, and
 * the new tokens are saved before the balance config is fetched again.
 */
package com.bradenex.shopwallet.ui.main.notification;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.shopservice.data.utils.DataUtils;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.FragmentSettingWalletNotificationBinding;

import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseDialogFragment;

@AndroidEntryPoint(BaseDialogFragment.class)
public class SettingNotificationFragment extends Hilt_SettingNotificationFragment<FragmentSettingWalletNotificationBinding, SettingNotificationViewModel> {
    /**
     * Argument keys read back in setupViews, where a missing key falls back to false.
     */
    public static final String NOTIFICATION_SMS_CONFIG = "NOTIFICATION_SMS_CONFIG";
    public static final String NOTIFICATION_EMAIL_CONFIG = "NOTIFICATION_EMAIL_CONFIG";
    private SettingNotificationListener mListener;

    /**
     * Both arguments must be non-null, because putBoolean takes a primitive and unboxing a null
     * Boolean throws.
     */
    public static SettingNotificationFragment newInstance(Boolean isNotifySms, Boolean isNotifyEmail) {
        SettingNotificationFragment fragment = new SettingNotificationFragment();
        Bundle args = new Bundle();
        args.putBoolean(NOTIFICATION_SMS_CONFIG, isNotifySms);
        args.putBoolean(NOTIFICATION_EMAIL_CONFIG, isNotifyEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_wallet_notification;
    }

    @Override
    public void setupViews(View view) {
        subscribeObserver();
        getMViewModel().checkWalletActivated();

        if (getArguments() != null) {
            boolean isNotifySMS = getArguments().getBoolean(NOTIFICATION_SMS_CONFIG, false);
            boolean isNotifyEmail = getArguments().getBoolean(NOTIFICATION_EMAIL_CONFIG, false);

            updateViewSms(isNotifySMS);
            updateViewEmail(isNotifyEmail);
        }

        // Listeners are attached after the setChecked calls above, so restoring the saved state
        // sends no SMS or email update. Each switch sends "1" when on and "0" when off.
        dataBinding.switchSms.setOnCheckedChangeListener((buttonView, isChecked) -> getMViewModel().updateConfigSmsNotification(isChecked ? "1" : "0"));
        dataBinding.switchEmail.setOnCheckedChangeListener((buttonView, isChecked) -> getMViewModel().updateConfigEmailNotification(isChecked ? "1" : "0"));
        // updateViewBalance also calls setChecked, which fires this listener, and the view model
        // sends no request when the value equals the one it already holds.
        dataBinding.switchBalance.setOnCheckedChangeListener((buttonView, isChecked) -> getMViewModel().updateNotificationWalletConfig(isChecked));
        dataBinding.imvBack.setOnClickListener(v -> dismiss());
    }

    public void setListener(SettingNotificationListener mListener) {
        this.mListener = mListener;
    }

    private void subscribeObserver() {
        // Hides the balance row and its divider unless the shop's wallet is active.
        getMViewModel().getIsWalletActive().observe(this, isWalletActive -> {
            dataBinding.llBalance.setVisibility(isWalletActive ? View.VISIBLE : View.GONE);
            dataBinding.viewDivider.setVisibility(isWalletActive ? View.VISIBLE : View.GONE);
        });

        // This LiveData starts false and is only ever set to true, so false is ignored. Each
        // successful save posts true again, and LiveData dispatches it even though the value is
        // unchanged. Color and listener use the switch's current state, not the server reply.
        getMViewModel().getIsUpdateSmsConfig().observe(this, isUpdateSmsConfig -> {
            if (getContext() != null && isUpdateSmsConfig) {
                Boolean isSwitchSmsChecked = dataBinding.switchSms.isChecked();
                dataBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), isSwitchSmsChecked ? R.color.colorAccent : R.color.colorBlack));
                if (mListener != null)
                    mListener.updateSmsConfig(isSwitchSmsChecked);
            }
        });

        getMViewModel().getIsUpdateEmailConfig().observe(this, isUpdateEmailConfig -> {
            if (getContext() != null && isUpdateEmailConfig) {
                Boolean isSwitchEmailChecked = dataBinding.switchEmail.isChecked();
                dataBinding.tvEmail.setTextColor(ContextCompat.getColor(getContext(), isSwitchEmailChecked ? R.color.colorAccent : R.color.colorBlack));
                if (mListener != null)
                    mListener.updateEmailConfig(isSwitchEmailChecked);
            }
        });

        // Shows the re-login popup each time the flag arrives as true.
        getMViewModel().getError401().observe(this, isError401 -> {
            if (isError401)
                showPopupReLogin();
        });

        // The balance setting returned by the server drives both the label color and the switch.
        getMViewModel().getIsUpdateWalletConfig().observe(this, this::updateViewBalance);

        // Fires after re-login succeeds: saves the new access and refresh tokens with their
        // expiry, then fetches the balance config again using them.
        getMViewModel().getShopModel().observe(this, shopModel -> {
            if (shopModel != null) {
                DataUtils.saveLoginData(shopModel.getAccessToken(), shopModel.getRefreshToken(), shopModel.getExpiredTime(), requireContext());

                getMViewModel().getNotificationWalletConfig();
            }
        });

    }

    /**
     * Accent color marks an enabled channel and black a disabled one. The update is skipped while
     * detached, since the color lookup needs a Context.
     */
    private void updateViewSms(boolean isNotifyActive) {
        if (getContext() != null) {
            dataBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), isNotifyActive ? R.color.colorAccent : R.color.colorBlack));
            dataBinding.switchSms.setChecked(isNotifyActive);
        }
    }

    private void updateViewEmail(boolean isNotifyActive) {
        if (getContext() != null) {
            dataBinding.tvEmail.setTextColor(ContextCompat.getColor(getContext(), isNotifyActive ? R.color.colorAccent : R.color.colorBlack));
            dataBinding.switchEmail.setChecked(isNotifyActive);

        }
    }

    private void updateViewBalance(boolean isNotifyActive){
        if (getContext() != null) {
            dataBinding.tvBalance.setTextColor(ContextCompat.getColor(getContext(), isNotifyActive ? R.color.colorAccent : R.color.colorBlack));
            dataBinding.switchBalance.setChecked(isNotifyActive);
        }
    }

    /**
     * The right button requests a new wallet token and closes the popup, and the shop model
     * observer finishes the re-login. The left button only closes it.
     */
    public void showPopupReLogin() {
        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
        popupDefaultIOS.setContent("Phiên đăng nhập hết hạn hoặc Tài khoản ví của bạn đang được sử dụng trên thiết bị khác !");
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setOnClickButtonRight("Đăng nhập lại", fragment -> {
            getMViewModel().getWalletToken();
            fragment.dismiss();
        });

        popupDefaultIOS.setOnClickButtonLeft("Đóng", DialogFragment::dismiss);
        showDialogFragment(popupDefaultIOS);
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    /**
     * ViewModelProvider caches by owner and class, so each call returns the same
     * SettingNotificationViewModel for this fragment rather than a new one.
     */
    @Override
    protected SettingNotificationViewModel getMViewModel() {
        return new ViewModelProvider(this).get(SettingNotificationViewModel.class);
    }

    /**
     * Receives the switch's checked state after the server accepts an SMS or email change.
     */
    public interface SettingNotificationListener {
        void updateSmsConfig(Boolean isUpdateSmsConfig);

        void updateEmailConfig(Boolean isUpdateEmailConfig);
    }
}

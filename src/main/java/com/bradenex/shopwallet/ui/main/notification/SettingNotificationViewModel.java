/*
 * Holds the notification-settings state behind SettingNotificationFragment and works with three
 * repositories. The fancy repository serves the shop config and the SMS and email flags, the
 * wallet repository the balance notification setting, and the shop repository the wallet login.
 * Each call is asynchronous: results are posted to MutableLiveData that the fragment observes, and
 * messages and errors go through BaseViewModel's showMessage and processError. The balance flow
 * starts in checkWalletActivated, which fetches the balance config only for an active wallet, and
 * a getWalletToken result leads the fragment to fetch it again.
 */
package com.bradenex.shopwallet.ui.main.notification;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.AccountConfig;
import com.bradenex.shopservice.data.model.wallet.ConfigShopDTO;
import com.bradenex.shopservice.data.model.wallet.ShopModel;
import com.bradenex.shopservice.data.remote.request.wallet.user.AccountConfigRequest;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;
import com.bradenex.shopwallet.utils.Utils;

import java.util.HashMap;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class SettingNotificationViewModel extends BaseViewModel {
    private final IWalletRepository mRepository;
    private final IShopRepository mShopRepository;
    private final IFancyRepository mFancyRepository;
    private final MutableLiveData<Boolean> mIsWalletActive = new MutableLiveData<>();
    /**
     * The SMS and email flags start false and are set only to true, once per successful save, and
     * the fragment ignores false.
     */
    private final MutableLiveData<Boolean> mIsUpdateSmsConfig = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsUpdateEmailConfig = new MutableLiveData<>(false);
    /**
     * Last balance setting returned by the server. It starts as false rather than null, so
     * updateNotificationWalletConfig has a value to compare against before any fetch.
     */
    private final MutableLiveData<Boolean> mIsUpdateWalletConfig = new MutableLiveData<>(false);
    private final MutableLiveData<ShopModel> mShopModel = new MutableLiveData<>();

    @Inject
    public SettingNotificationViewModel(IWalletRepository mRepository, IShopRepository mShopRepository, IWarehouseRepository mWarehouseRepository, IFancyRepository mFancyRepository) {
        this.mRepository = mRepository;
        this.mShopRepository = mShopRepository;
        this.mFancyRepository = mFancyRepository;
    }

    /**
     * For an active wallet this chains straight into getNotificationWalletConfig. Errors are
     * ignored, so on failure the active flag stays unset and its observer never runs.
     */
    public void checkWalletActivated() {
        mFancyRepository.getConfigShop(new IServiceCallback<ConfigShopDTO>() {
            @Override
            public void onSuccess(ConfigShopDTO configShopDTO) {
                boolean isActive = configShopDTO.isActive();
                mIsWalletActive.postValue(isActive);
                if (isActive)
                    getNotificationWalletConfig();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });
    }

    public MutableLiveData<Boolean> getIsWalletActive() {
        return mIsWalletActive;
    }

    public MutableLiveData<Boolean> getIsUpdateSmsConfig() {
        return mIsUpdateSmsConfig;
    }

    public MutableLiveData<Boolean> getIsUpdateEmailConfig() {
        return mIsUpdateEmailConfig;
    }

    public MutableLiveData<Boolean> getIsUpdateWalletConfig() {
        return mIsUpdateWalletConfig;
    }

    public MutableLiveData<ShopModel> getShopModel() {
        return mShopModel;
    }

    /**
     * param is "1" or "0" from the fragment and is sent as receive_sms_cod. On success the server
     * message is shown and true is posted; on error only the message is shown.
     */
    public void updateConfigSmsNotification(String param) {
        HashMap<String, String> request = new HashMap<>();
        request.put("receive_sms_cod", param);
        mFancyRepository.updateReceiveSmsCod(request, new IServiceCallback<String>() {
            @Override
            public void onSuccess(String message) {
                mIsUpdateSmsConfig.postValue(true);
                showMessage(message);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                showMessage(errorResponse.getMessage());
            }
        });
    }

    /**
     * Same flow as the SMS update, with the value sent as subscribe_report.
     */
    public void updateConfigEmailNotification(String param) {
        HashMap<String, String> request = new HashMap<>();
        request.put("subscribe_report", param);
        mFancyRepository.updateReceiveEmailReport(request, new IServiceCallback<String>() {
            @Override
            public void onSuccess(String message) {
                mIsUpdateEmailConfig.postValue(true);
                showMessage(message);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                showMessage( errorResponse.getMessage());
            }
        });
    }

    /**
     * Reads the balance notification flag for account type 3, the same type
     * updateNotificationWalletConfig sends. Errors go to processError with both trailing flags
     * false.
     */
    public void getNotificationWalletConfig() {
        HashMap<String, String> request = new HashMap<>();
        request.put("accountType", "3");
        mRepository.getAccountConfig(request, new IServiceCallback<AccountConfig>() {
            @Override
            public void onSuccess(AccountConfig data) {
                mIsUpdateWalletConfig.postValue(data.getNotiBalance());
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                processError(errorResponse.getCode(), errorResponse.getMessage(), false, false);
            }
        });
    }

    public void updateNotificationWalletConfig(Boolean isNotify) {
        AccountConfigRequest request = new AccountConfigRequest(3, isNotify);
        // Sends only when the switch value differs from the stored one. If the server said true,
        // updateViewBalance checks the switch and the listener calls here with true, which is
        // equal, so nothing is sent. When the user turns it off, false differs, the update goes
        // out, and the flag in the reply is posted back.
        if (mIsUpdateWalletConfig.getValue() != null && mIsUpdateWalletConfig.getValue() != isNotify) {
            mRepository.updateAccountConfig(request, new IServiceCallback<AccountConfig>() {
                @Override
                public void onSuccess(AccountConfig data) {
                    mIsUpdateWalletConfig.postValue(data.getNotiBalance());
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    processError(errorResponse.getCode(), errorResponse.getMessage(), false, false);
                }
            });
        }
    }

    /**
     * On success stores the wallet data with Utils.saveEpayData and posts the model so the
     * fragment saves the tokens. A null model posts nothing, and errors pass true, true to
     * processError, unlike the config calls.
     */
    public void getWalletToken() {
        mShopRepository.loginWallet(new IServiceCallback<ShopModel>() {
            @Override
            public void onSuccess(ShopModel shopModel) {
                if (shopModel != null) {
                    Utils.saveEpayData(shopModel);
                    mShopModel.postValue(shopModel);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                processError(errorResponse.getCode(), errorResponse.getMessage(), true, true);
            }
        });
    }
}

/*
 * Drives the wallet home screen. It keeps one header WalletHistoryModel (id "-1") in listHistory
 * and updates that header's activated, expired and amount fields as server responses arrive.
 * setData and start both call checkWalletActivated, which reads the shop config and flips
 * isWalletActived. refresh fetches the balance only when the wallet is active, and a successful
 * balance fetch chains into checkDebt. getWalletToken logs in, saves tokens and restarts the flow,
 * while getUserProfile derives activation from the profile and caches the profile in preferences.
 * statusEvent marks the config check as running (0) or done (1), and the one-shot events tell the
 * screen when to toggle shimmer, react to activation or finish login.
 */
package com.bradenex.shopwallet.ui.main;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.BalanceModel;
import com.bradenex.shopservice.data.model.wallet.ConfigShopDTO;
import com.bradenex.shopservice.data.model.wallet.DebtModel;
import com.bradenex.shopservice.data.model.wallet.ShopModel;
import com.bradenex.shopservice.data.model.wallet.WalletFilterModel;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopservice.data.remote.request.wallet.user.CheckOTPRequest;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IPaymentRepository;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.utils.DataUtils;
import com.bradenex.shopwallet.utils.SingleLiveEvent;
import com.bradenex.shopwallet.utils.StatusEvent;
import com.bradenex.shopwallet.utils.Utils;
import com.google.gson.Gson;

import javax.inject.Inject;

import vn.bradenex.gcore.factory.DeviceAppFactory;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

@HiltViewModel
public class WalletViewModel extends BaseViewModel implements ILocalWalletCallback, IRemoteWalletCallback {

    /**
     * Holds the single header model, not a list; each update reads it back through
     * getHistoryModelData, mutates it and sets it again so observers fire.
     */
    private MutableLiveData<WalletHistoryModel> listHistory = new MutableLiveData<>();
    private MutableLiveData<DebtModel> moneyFlowNextModelMutableLiveData = new MutableLiveData<>();
    /**
     * Bound to the layout; copied into shared preferences each time this class changes it.
     */
    public ObservableBoolean isWalletActived = new ObservableBoolean(false);
    public ObservableBoolean isWallet = new ObservableBoolean(false);
    private WalletFilterModel walletFilterModel = new WalletFilterModel();
    /**
     * Last balance from the server; null until the first successful fetch, and read as 0 when a
     * fresh header is built.
     */
    private Double balanceValue;
    private IWalletRepository repository;
    private IShopRepository shopRepository;
    private IFancyRepository fancyService;
    private IPaymentRepository paymentRepository;
    private SingleLiveEvent<Boolean> checkActive = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loginWallet = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> showShimmerLayout = new SingleLiveEvent<>();
    /**
     * Set to 0 when a config check starts and to 1 when it ends, on success or error.
     */
    private StatusEvent statusEvent = new StatusEvent();
    private Context context;

    public long totalMoneyDebt = 0;


    @Inject
    public WalletViewModel(IWalletRepository repository, IShopRepository shopRepository, IFancyRepository fancyService, IPaymentRepository paymentRepository, @ApplicationContext Context context) {
        this.repository = repository;
        this.shopRepository = shopRepository;
        this.fancyService = fancyService;
        this.paymentRepository = paymentRepository;
        this.context = context;
    }

    @Override
    public void setData() {
        showShimmerLayout.setValue(true);
        WalletHistoryModel headerModel = listHistory.getValue();
        if (headerModel == null) {
            headerModel = getHeaderData();
        }
        listHistory.setValue(headerModel);
        // Resetting to false first means the config answer always emits checkActive: true arrives
        // as a change, and false arrives through the unchanged-and-inactive branch.
        isWalletActived.set(false);
        GHTKSharePreferences.saveActiveWallet(isWalletActived.get());
        checkWalletActivated();
    }

    @Override
    public void resetAccWallet(boolean expired) {
        // Replaces the header with a fresh one that keeps only activation and the given expired
        // flag; unlike getHeaderData, it does not take balanceValue.
        WalletHistoryModel headerModel = new WalletHistoryModel();
        headerModel.setId("-1");
        headerModel.setActivated(isWalletActived.get());
        headerModel.setExpired(expired);
        listHistory.setValue(headerModel);
    }

    @Override
    public IShopRepository getShopRepository() {
        return shopRepository;
    }

    @Override
    public void start(boolean isLogin) {
        checkWalletActivated();
        refresh(false);
    }

    @Override
    public void checkSTOPStatus() {
        CheckOTPRequest request = new CheckOTPRequest();
        // The request carries this device's id and the app version stored under KEY_APP_VERSION;
        // the Boolean answer is saved straight to preferences.
        request.setDeviceId(DeviceAppFactory.getDeviceID(context));
        request.setVersion(GHTKSharePreferences.getString("KEY_APP_VERSION"));
        repository.checkSOTPStatus(request, new IServiceCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                GHTKSharePreferences.saveSOTPActivated(response);
            }

            @Override
            public void onError(ErrorResponse response) {
                // Errors go to processError with both flags false, whereas getWalletToken passes
                // true, true.
                processError(response.getCode(), response.getMessage(), false, false);
            }
        });
    }

    @Override
    public void checkWalletActivated() {
        statusEvent.setValue(0);
        fancyService.getConfigShop(new IServiceCallback<ConfigShopDTO>() {
            @Override
            public void onSuccess(ConfigShopDTO response) {
                boolean activated = response.isActive();
                // Only a change of activation rewrites the header and fires checkActive; an
                // unchanged active state emits nothing, while an unchanged inactive state still
                // fires false. For example, if the flag was false and the config says true, the
                // flag, preferences and header all become true and checkActive gets true.
                if (activated != isWalletActived.get()) {
                    isWalletActived.set(activated);
                    GHTKSharePreferences.saveActiveWallet(isWalletActived.get());
                    WalletHistoryModel historyModel = getHistoryModelData();
                    historyModel.setActivated(activated);
                    listHistory.setValue(historyModel);
                    checkActive.setValue(activated);
                } else {
                    if (!activated) {
                        checkActive.setValue(false);
                    }
                }
                statusEvent.setValue(1);
            }

            @Override
            public void onError(ErrorResponse response) {
                // On error the status still ends and the shimmer is hidden, and activation stays
                // as it was.
                statusEvent.setValue(1);
                showShimmerLayout.setValue(false);
            }
        });
    }

    @Override
    public void checkDebt() {
        fancyService.getDebtMoney(new IServiceCallback<DebtModel>() {
            @Override
            public void onSuccess(DebtModel response) {
                // The debt model is published as is; an error leaves the previous value in place.
                moneyFlowNextModelMutableLiveData.setValue(response);
            }

            @Override
            public void onError(ErrorResponse response) {

            }
        });
    }

    @Override
    public void getWalletBalance() {
        // get current balance from server
        fancyService.getBalanceWallet(new IServiceCallback<BalanceModel>() {
            @Override
            public void onSuccess(BalanceModel response) {
                // The balance is cached so that later fresh headers from getHeaderData start from
                // it, then it is written into the header; debt is fetched only after a balance
                // succeeds.
                balanceValue = response.getBalance();
                WalletHistoryModel headerModel = getHistoryModelData();
                headerModel.setAmount(response.getBalance());
                listHistory.setValue(headerModel);
                checkDebt();
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public void getUserProfile(boolean daa) {
        // daa true means a visible load: loading is shown, and after success an active wallet
        // triggers start(false) to reload everything.
        if (daa) {
            setLoading(true);
        }
        repository.getUserProfile(new IServiceCallback<WalletUserModel>() {
            @Override
            public void onSuccess(WalletUserModel response) {
                SharedPrefsEncrypted prefs = SharedPrefsEncrypted.getInstance(context);
                // The profile is serialized to JSON and stored twice: in encrypted preferences
                // under "profile" and through a second preferences helper.
                prefs.saveString("profile", new Gson().toJson(response));
                vn.bradenex.epay.preference.GHTKSharePreferences.saveUserWallet(new Gson().toJson(response));
                // Active only when status is 1, KYC status is 1 and at least one bank is linked;
                // for example, status 1, kycStatus 1 and linkedBank 0 give false.
                isWalletActived.set(response.getStatus() == 1 && response.getKycStatus() == 1 && response.getLinkedBank() >= 1);
                WalletHistoryModel historyModel = getHistoryModelData();
                GHTKSharePreferences.saveActiveWallet(isWalletActived.get());
                historyModel.setActivated(isWalletActived.get());
                listHistory.setValue(historyModel);
                if (daa && isWalletActived.get())
                    start(false);
                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public void getOnlyUserProfile() {
        // Same caching as getUserProfile, but activation, the header and loading are left
        // untouched.
        repository.getUserProfile(new IServiceCallback<WalletUserModel>() {
            @Override
            public void onSuccess(WalletUserModel response) {
                SharedPrefsEncrypted prefs = SharedPrefsEncrypted.getInstance(context);
                prefs.saveString("profile", new Gson().toJson(response));
                vn.bradenex.epay.preference.GHTKSharePreferences.saveUserWallet(new Gson().toJson(response));
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public void getWalletToken() {
        shopRepository.loginWallet(new IServiceCallback<ShopModel>() {
            @Override
            public void onSuccess(ShopModel response) {
                // A non-null shop model has its wallet data and tokens saved before start(false),
                // so the restarted checks see fresh login data; a null model still reports
                // loginWallet true without saving anything.
                if (response != null) {
                    Utils.saveEpayData(response);

                    DataUtils.saveLoginData(response.getAccessToken(), response.getRefreshToken(), response.getExpiredTime(), context);
                    start(false);
                    loginWallet.setValue(true);
                } else {
                    loginWallet.setValue(true);
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), true, true);
                // Failure hides the shimmer and reports loginWallet false.
                showShimmerLayout.setValue(false);
                loginWallet.setValue(false);
            }
        });
    }

    private WalletHistoryModel getHeaderData() {
        WalletHistoryModel headerModel = new WalletHistoryModel();
        // Id "-1" marks this model as the header; the amount falls back to 0 while no balance has
        // been fetched.
        headerModel.setId("-1");
        headerModel.setActivated(isWalletActived.get());
        headerModel.setAmount(balanceValue == null ? 0 : balanceValue);
        return headerModel;
    }

    public MutableLiveData<WalletHistoryModel> getHistoryData() {
        return listHistory;
    }

    public MutableLiveData<DebtModel> getMoneyFlowNextData() {
        return moneyFlowNextModelMutableLiveData;
    }

    public WalletFilterModel getWalletFilter() {
        return walletFilterModel;
    }

    public SingleLiveEvent<Boolean> showShimmerLayout() {
        return showShimmerLayout;
    }

    public SingleLiveEvent<Boolean> loginWallet() {
        return loginWallet;
    }

    public SingleLiveEvent<Boolean> getCheckActive() {
        return checkActive;
    }

    public void refresh(boolean show) {
        // An inactive wallet skips all loading and only hides the shimmer; an active one resets
        // the filter to page 1 and reloads the balance, which chains into debt.
        if (isWalletActived.get()) {
            // show only controls whether the shimmer is turned on; start passes false.
            if (show) {
                showShimmerLayout.setValue(true);
            }
            walletFilterModel.setPage(1);
            getWalletBalance();
        } else {
            showShimmerLayout.setValue(false);
        }
    }

    private WalletHistoryModel getHistoryModelData() {
        // Returns the live header itself, not a copy, so callers mutate it before setValue;
        // expired is recomputed on each call as the absence of saved login data.
        WalletHistoryModel walletHistory = listHistory.getValue();
        boolean isExpired;
        if (walletHistory == null) {
            walletHistory = getHeaderData();
        }
        isExpired = !DataUtils.hasLoginData(context);
        walletHistory.setExpired(isExpired);
        return walletHistory;
    }

    @Override
    public StatusEvent getStatusEvent() {
        return statusEvent;
    }

}

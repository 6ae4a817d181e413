/*
 * Holds the wallet profile state: observable flags and image URLs for data binding, plus LiveData
 * lists of unlinked and linked banks. start() loads the shop's eKYC profile, reads the stored user
 * profile from encrypted preferences to decide whether linked banks exist, and loads all banks.
 * Each repository callback writes its result into the fields or LiveData and clears loading.
 * displayCardData derives the section flags from the loaded ShopInfo and the selected bank, while
 * setSelectedBank and cancelLinkedBank update state in response to the fragment.
 */
package com.bradenex.shopwallet.ui.main.profile;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.constant.EKYCStatuses;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.CancelLinkedBankModel;
import com.bradenex.shopservice.data.model.wallet.KycDataModel;
import com.bradenex.shopservice.data.model.wallet.ShopInfo;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

@HiltViewModel
public class WalletProfileViewModel extends BaseViewModel implements ILocalWalletProfileCallback, IRemoteWalletProfileCallback {
    /**
     * True when the loaded profile has an eKYC id; it gates both the register and verify flags.
     */
    public ObservableBoolean isVerifyKyc = new ObservableBoolean(false);
    public ObservableBoolean isVerifyBank = new ObservableBoolean(false);
    public ObservableBoolean ekycExpand = new ObservableBoolean(false);
    public ObservableBoolean bankExpand = new ObservableBoolean(false);
    /**
     * Enabled only when a bank is selected and eKYC data is verified.
     */
    public ObservableBoolean isActiveRegister = new ObservableBoolean(false);
    public ObservableBoolean isActiveVerify = new ObservableBoolean(false);
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> cardFontUrl = new ObservableField<>();
    public ObservableField<String> cardBackUrl = new ObservableField<>();
    /**
     * Unlinked banks from the last getListBank; the same list object is cleared, refilled and
     * re-emitted through liveBank.
     */
    private List<BankModel> listBank = new ArrayList<>();
    private MutableLiveData<List<BankModel>> liveBank = new MutableLiveData<>();
    private MutableLiveData<List<BankModel>> linkedBank = new MutableLiveData<>();
    private MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * The bank chosen via setSelectedBank; null until a choice is made.
     */
    private BankModel model = null;
    /**
     * Stays null until the first profile load succeeds; the status checks treat null as a special
     * case.
     */
    private ShopInfo shopInfo;
    private IWalletRepository walletRepository;
    private IFancyRepository repository;
    private Context context;

    @Inject
    public WalletProfileViewModel(IWalletRepository walletRepository, IFancyRepository repository,
                                  @ApplicationContext Context context) {
        this.walletRepository = walletRepository;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void setDisplayInfoDetails() {
        // Flips the section open or closed on each call.
        ekycExpand.set(!ekycExpand.get());
    }

    @Override
    public void setDisplayBankDetails() {
        bankExpand.set(!bankExpand.get());
    }

    @Override
    public boolean isConfirmPending() {
        // True only for a loaded profile whose status is INITIAL, CARD_PENDING or CONFIRM_PENDING;
        // false before the profile loads.
        return shopInfo != null && (shopInfo.getEkycStatus().equals(EKYCStatuses.INITIAL.getValue())
                || shopInfo.getEkycStatus().equals(EKYCStatuses.CARD_PENDING.getValue())
                || shopInfo.getEkycStatus().equals(EKYCStatuses.CONFIRM_PENDING.getValue()));
    }

    @Override
    public void displayCardData() {
        // Does nothing until a profile is loaded.
        if (shopInfo != null) {
            isVerifyKyc.set(shopInfo.getHasKycData());
            // Expands when all three images are present or eKYC data exists; for example, avatar
            // and front set but back empty, with no eKYC id, gives false.
            ekycExpand.set((!TextUtils.isEmpty(shopInfo.getAvatarUrl()) && !TextUtils.isEmpty(shopInfo.getCardFrontUrl()) && !TextUtils.isEmpty(shopInfo.getCardBackUrl())) || isVerifyKyc.get());
            // Verify is offered only for an expanded, not yet verified profile whose status still
            // allows changes.
            isActiveVerify.set(ekycExpand.get() && !isVerifyKyc.get() && isChangeEKYCData());
            avatarUrl.set(shopInfo.getAvatarUrl());
            cardFontUrl.set(shopInfo.getCardFrontUrl());
            cardBackUrl.set(shopInfo.getCardBackUrl());
            // Follows the same rule as setSelectedBank, so both paths give the same register
            // state.
            isActiveRegister.set(model != null && isVerifyKyc.get());
        }
    }

    @Override
    public boolean isChangeEKYCData() {
        // The opposite sense to isConfirmPending: a missing profile allows changes, and only
        // CONFIRM_PENDING or CONFIRM_MATCHED block them.
        return shopInfo == null || (!shopInfo.getEkycStatus().equals(EKYCStatuses.CONFIRM_PENDING.getValue())
                && !shopInfo.getEkycStatus().equals(EKYCStatuses.CONFIRM_MATCHED.getValue()));
    }

    @Override
    public void getShopProfile() {
        setLoading(true);
        repository.getShopProfile(new IServiceCallback<KycDataModel>() {
            @Override
            public void onSuccess(KycDataModel data) {
                // Reuses an existing ShopInfo, so repeated loads overwrite its fields in place.
                if (shopInfo == null)
                    shopInfo = new ShopInfo();
                shopInfo.setEkycId(data.getEkycId());
                shopInfo.setCardBackUrl(data.getCardImageBack());
                shopInfo.setCardFrontUrl(data.getCardImageFront());
                shopInfo.setAvatarUrl(data.getAvatar());
                // Any non-empty eKYC id counts as having eKYC data.
                shopInfo.setHasKycData(!StringUtils.isEmpty(data.getEkycId()));
                shopInfo.setEkycStatus(data.getKycStatus());
                // Recomputes the flags after the fields are filled, then ends loading.
                displayCardData();
                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), true, true);
            }
        });
    }

    @Override
    public void start() {
        // The only call in start() that turns loading on; any later success callback, including
        // the bank list one, turns it off.
        getShopProfile();

        // The stored profile decides whether linked banks exist; with no stored profile, both bank
        // flags keep their values and linked banks are not fetched.
        String profile = SharedPrefsEncrypted.getInstance(context).getString("profile", "");
        if (!TextUtils.isEmpty(profile)) {
            WalletUserModel userProfileModel = new Gson().fromJson(profile, WalletUserModel.class);
            // A non-zero linked-bank value opens the bank section and triggers the linked list
            // load.
            isVerifyBank.set(userProfileModel.getLinkedBank() != 0);
            bankExpand.set(userProfileModel.getLinkedBank() != 0);
            if (userProfileModel.getLinkedBank() != 0) {
                getListLinkedBank();
            }
        }
        getListBank();
    }

    @Override
    public void getListBank() {
        // Sends an empty parameter map.
        walletRepository.getListBank(new HashMap<>(), new IServiceCallback<List<BankModel>>() {
            @Override
            public void onSuccess(List<BankModel> data) {
                // Keeps only banks that are not yet linked; for example, three banks with one
                // linked leave two in the list.
                listBank.clear();
                for (BankModel bankModel : data) {
                    if (!bankModel.isLinked()) {
                        listBank.add(bankModel);
                    }
                }
                liveBank.setValue(listBank);
                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public void getListLinkedBank() {
        walletRepository.getListLinkedBank(new HashMap<>(), new IServiceCallback<List<BankModel>>() {
            @Override
            public void onSuccess(List<BankModel> data) {
                // Passes the server list straight through without filtering.
                linkedBank.setValue(data);
                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public void setSelectedBank(int pos, BankModel bank) {
        // A null bank clears the selection and disables register, leaving the list's selected
        // flags as they were.
        this.model = bank;
        isActiveRegister.set(bank != null && isVerifyKyc.get());
        if (bank != null) {
            for (BankModel bankModel : listBank) {
                bankModel.setSelected(bankModel.getId() == bank.getId());
            }
        }
        // Re-emits the same list so the fragment's adapter refreshes with the new flags.
        liveBank.setValue(listBank);
    }

    @Override
    public void cancelLinkedBank(String id) {
        setLoading(true);
        // On success, reloads the linked list so the cancelled bank disappears; loading is cleared
        // only when the response reports success.
        walletRepository.cancelLinkedBank(id, new IServiceCallback<CancelLinkedBankModel>() {
            @Override
            public void onSuccess(CancelLinkedBankModel data) {
                if (data.getSuccess()) {
                    getListLinkedBank();
                    setLoading(false);
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public BankModel getSelectedBank() {
        return model;
    }

    @Override
    public MutableLiveData<List<BankModel>> getLiveBank() {
        return liveBank;
    }

    @Override
    public MutableLiveData<List<BankModel>> getLinkedBank() {
        return linkedBank;
    }

    @Override
    public MutableLiveData<String> getError() {
        return error;
    }
}

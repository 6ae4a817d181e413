/*
 * Declares the state a wallet verification screen reads and sets. It covers observable holders for
 * token and activation results, the wallet user, the bank list, KYC data and error text, plus a
 * selected bank, a start flag and two queries about identity data.
 */
package com.bradenex.shopwallet.ui.ekyc.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.KycDataModel;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;

import java.util.List;

public interface ILocalVerifyCallback {
    void start();

    MutableLiveData<Boolean> getTokenSuccess();

    MutableLiveData<Boolean> getActiveSuccess();

    LiveData<WalletUserModel> getWalletUserModel();

    MutableLiveData<List<BankModel>> getLiveBank();

    MutableLiveData<KycDataModel> getKycData();

    BankModel getSelectedBank();

    /**
     * Takes both the list position and the bank model, so callers pass the row index along with
     * the chosen item.
     */
    void setSelectedBank(int position, BankModel bankModel);

    MutableLiveData<String> getError();

    boolean isStart();

    void setStart(boolean s);

    void displayCardData();

    boolean isChangeEKYCData();

    boolean isHasCMTND();
}

/*
 * Declares the view-side operations of the wallet profile screen: toggling the identity and bank
 * detail sections, eKYC status checks, tracking the chosen bank, and exposing bank lists and
 * errors as LiveData.
 */
package com.bradenex.shopwallet.ui.main.profile;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;

import java.util.List;

public interface ILocalWalletProfileCallback {
    void start();
    void setDisplayInfoDetails();
    void setDisplayBankDetails();
    boolean isConfirmPending();
    void displayCardData();
    boolean isChangeEKYCData();
    void setSelectedBank(int pos, BankModel bank);
    BankModel getSelectedBank();
    MutableLiveData<List<BankModel>> getLiveBank();
    MutableLiveData<List<BankModel>> getLinkedBank();
    MutableLiveData<String> getError();
}

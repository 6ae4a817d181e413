/*
 * Declares the view model operations the bank-linking screen uses: loading banks, tracking one
 * selected bank, enabling the link button and fetching the user profile.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;

import java.util.List;

public interface ILinkBankLocalCallback {
    void start();
    void setSelectedBank(int i, BankModel bankModel);
    MutableLiveData<List<BankModel>> getListBank();
    MutableLiveData<List<Integer>> getUpdatePositions();
    void checkEnableLinkButton();
    BankModel getSelectedBank();
    void getUserProfile();
}

/*
 * Declares the local transfer operations. Setters take input such as the bank number, wallet
 * phone, amount, note, transfer type and selected bank, and check and verify methods act on it.
 * MutableLiveData getters expose bank name, error text, wallet status, bank list, confirmation,
 * transfer type and loading state.
 */
package com.bradenex.shopwallet.ui.main.transfer;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletCheckModel;
import com.bradenex.shopwallet.constant.TransferType;

import java.util.List;

public interface ILocalTransferCallback {
    void start();
    void setBankNumber(String text);
    void setWalletPhone(String text);
    void checkErrorTransfer();
    MutableLiveData<String> getBankName();
    void verifyPinCode(String code);
    void setTransferValue(Long money);
    void checkValidData();
    void setNote(String text);
    MutableLiveData<String> checkError();
    MutableLiveData<WalletCheckModel> getStatusWallet();
    MutableLiveData<List<BankModel>> getLiveBank();
    void setTransferType(TransferType transferType);
    BankModel getSelectedBank();
    /**
     * The selected bank is set with both its list position and its model.
     */
    void setSelectedBank(int position, BankModel res);
    MutableLiveData<Boolean> getConfirmSuccess();
    MutableLiveData<TransferType> getTransferType();

    /**
     * There are three separate loading flags, for bank, phone and fee.
     */
    MutableLiveData<Boolean> getLoadingBank();
    MutableLiveData<Boolean> getLoadingPhone();
    MutableLiveData<Boolean> getLoadingFee();

}

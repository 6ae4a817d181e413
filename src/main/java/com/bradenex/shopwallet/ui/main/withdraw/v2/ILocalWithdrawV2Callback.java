package com.bradenex.shopwallet.ui.main.withdraw.v2;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.FeeModel;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel;
import com.bradenex.shopservice.data.model.wallet.transaction.TransferResultData;

/**
 * Contract for the V2 withdraw screen. The getters hand out MutableLiveData, so any holder of the
 * result can both observe and post values.
 */
public interface ILocalWithdrawV2Callback {
    /**
     * Start data
     */
    void start();

    /**
     * Get error message
     */
    MutableLiveData<String> getErrorMessage();

    /**
     * Get Bank info
     */
    MutableLiveData<ShopBankModel> getBankInfo();

    /**
     * Get Fee info
     */
    MutableLiveData<FeeModel> getFeeModel();

    /**
     * Get loading fee status
     */
    MutableLiveData<Boolean> getLoadingFee();

    /**
     * Get confirm status
     */
    MutableLiveData<TransferResultData> getConfirmSuccess();

    /**
     * Set withdraw value
     */
    void setWithdrawValue(Long value);

    /**
     * Set note value
     */
    void setNote(String note);

    /**
     * Verify pincode
     */
    void verifyPinCode(String uuid);

    /**
     * Check enable withdraw
     */
    boolean isValidWithdraw();

    /**
     * Check enable button withdraw event
     */
    void checkEnableWithdrawButton();

    /**
     * Get Detail Wallet Info
     */
    MutableLiveData<WalletHistoryModel> walletDetailModel();

    /**
     * Get transaction by id
     */
    void getInfoTransaction(String transactionId);

    /**
     * Check error when try transfer money
     */
    void checkErrorWithdraw();

    /**
     * Check is stop shop
     */
    void checkSTOPStatus();
}

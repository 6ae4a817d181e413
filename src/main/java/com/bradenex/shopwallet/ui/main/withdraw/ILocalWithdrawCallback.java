/*
 * Lists the operations the withdraw screen invokes on its view model and the LiveData it observes.
 * In WithdrawViewModel, start runs first and selectSchedule keeps the button flag current.
 * checkErrorWithdraw reports problems as text, and verifyPinCode is reached only after that text
 * comes back empty.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.ScheduleFix;
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel;

import java.util.List;

public interface ILocalWithdrawCallback {
    void start(ShopBankModel shopBankModel);
    void loadListSchedule(String scheduleType);
    MutableLiveData<String> getErrorMessage();
    MutableLiveData<ShopBankModel> getBankLiveData();
    MutableLiveData<List<ScheduleFix>> getListSchedule();
    MutableLiveData<ScheduleFix> getScheduleSelected();
    MutableLiveData<Boolean> getLoadingFee();
    MutableLiveData<Boolean> getConfirmSuccess();

    boolean isValidWithdraw();
    void checkErrorWithdraw();
    void checkEnableWithdrawButton();
    void verifyPinCode(String pinCode);
    void selectSchedule(int position);
}

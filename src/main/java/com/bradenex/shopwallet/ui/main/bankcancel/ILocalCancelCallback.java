/*
 * Contract for the default flag the dialog seeds and observes, plus a start hook.
 */
package com.bradenex.shopwallet.ui.main.bankcancel;

import androidx.lifecycle.MutableLiveData;

public interface ILocalCancelCallback {
    void start();
    MutableLiveData<Boolean> getIsSetBankDefault();

    void setIsSetBankDefault(Boolean isSetBankDefault);
}

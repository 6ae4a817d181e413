/*
 * Declares the local side of the detail screen: storing the history item and exposing the detail
 * LiveData and load status.
 */
package com.bradenex.shopwallet.ui.main.detail;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopwallet.utils.StatusEvent;

public interface ILocalDetailCallback {
    void setData(WalletHistoryModel model);

    MutableLiveData<WalletHistoryModel> getWalletDetail();

    StatusEvent getStatusEvent();
}

/*
 * Contract for the screen's local state: a start hook, the selected transaction type as LiveData,
 * and a status event holder.
 */
package com.bradenex.shopwallet.ui.main.transaction;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopwallet.constant.TransactionType;
import com.bradenex.shopwallet.utils.StatusEvent;

public interface ILocalTransactionCallback {
    void start();

    MutableLiveData<TransactionType> getTransactionType();
    void setTransactionType(TransactionType type);
    StatusEvent getStatusEvent();

}

/*
 * Calls ListOrderWDFragment makes on its view model: read the order list and loading events, load
 * page one for a set of package codes, load the next page, and start.
 */
package com.bradenex.shopwallet.ui.main.listorder;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.OrderWDModel;
import com.bradenex.shopwallet.utils.SingleLiveEvent;

import java.util.List;

public interface ILocalListOrderWDCallback {
    MutableLiveData<List<OrderWDModel>> getListOrder();
    void loadListOrder(List<String> mPkgs);
    void loadMoreOrder();
    SingleLiveEvent<Boolean> getShowLoading();
    void start();
}

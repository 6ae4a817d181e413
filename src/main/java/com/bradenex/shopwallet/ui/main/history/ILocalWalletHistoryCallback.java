/*
 * Declares what the wallet history screen reads from and asks of its view model: LiveData for
 * rows, the filter title, shimmer and count-loading flags, a status event, the time options and
 * current filter, plus start, refresh, paging and filter-change actions. The fragment in this
 * document calls these same methods on WalletHistoryViewModel.
 */
package com.bradenex.shopwallet.ui.main.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.WalletFilterModel;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.model.wallet.filter.SelectTimeModel;
import com.bradenex.shopwallet.utils.SingleLiveEvent;
import com.bradenex.shopwallet.utils.StatusEvent;

import java.util.List;

public interface ILocalWalletHistoryCallback {
    LiveData<List<WalletHistoryModel>> getHistoryData();

    MutableLiveData<String> getTitleFilterTime();

    List<SelectTimeModel> getListTimeModels();

    LiveData<Boolean> showShimmerLayout();

    WalletFilterModel getWalletFilter();

    SingleLiveEvent<Boolean> getLoadingTrasaction();

    StatusEvent getStatusEvent();

    void updateItemFilter(SelectTimeModel selectTimeModel);

    void start();

    void refresh();

    void loadMoreDataRefreshLayout();
}

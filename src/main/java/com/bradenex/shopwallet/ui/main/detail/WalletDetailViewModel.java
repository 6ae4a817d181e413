/*
 * Holds one wallet transaction and fetches its full detail from IWalletRepository, publishing the
 * result through a MutableLiveData and the request phase through a StatusEvent. setData is the
 * entry point: it keeps the item and at once starts a load. Later retries reuse that stored item.
 */
package com.bradenex.shopwallet.ui.main.detail;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopwallet.utils.StatusEvent;
import com.bradenex.utils.DateTimeUtils;

import java.util.HashMap;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class WalletDetailViewModel extends BaseViewModel implements ILocalDetailCallback, IRemoteDetailCallback {

    private IWalletRepository iWalletRepository;
    private MutableLiveData<WalletHistoryModel> walletDetailModel = new MutableLiveData<>();
    /**
     * Item from setData; each load reads its id and create date, so it has to be set before any
     * load.
     */
    private WalletHistoryModel historyModel;
    private StatusEvent statusEvent = new StatusEvent();

    @Inject
    public WalletDetailViewModel(IWalletRepository iWalletRepository) {
        this.iWalletRepository = iWalletRepository;
    }

    @Override
    public void setData(WalletHistoryModel model) {
        historyModel = model;
        loadTransactionDetailFromAPI();
    }

    // status: 0 = loading, 1 = success, 3 = failed
    public void loadTransactionDetailFromAPI() {
        // Loading is published before the request is made, so observers see the spinner state
        // first.
        statusEvent.setValue(0);
        HashMap<String,String> map = new HashMap<>();
        // Converts the item's create timestamp from the millisecond pattern to a date-only string,
        // which is sent as the createDate parameter.
        String createDate = DateTimeUtils.formatDate(historyModel.getCreate(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd");
        map.put("createDate", createDate);
        iWalletRepository.getTransactionDetail(historyModel.getId(), map, new IServiceCallback<WalletHistoryModel>() {
            @Override
            public void onSuccess(WalletHistoryModel walletHistoryModel) {
                statusEvent.setValue(1);
                walletDetailModel.setValue(walletHistoryModel);
            }

            @Override
            public void onError(ErrorResponse response) {
                // processError handles the code and message before the failed status is published.
                processError(response.getCode(), response.getMessage(), false, false);
                statusEvent.setValue(3);
            }
        });
    }

    public MutableLiveData<WalletHistoryModel> getWalletDetail() {
        return walletDetailModel;
    }

    public StatusEvent getStatusEvent() {
        return statusEvent;
    }
}

/*
 * Contract the wallet screen uses to drive its view model. It covers setup and refresh calls and
 * access to the shop repository and filter. It also exposes the live data and one-shot events the
 * screen observes for the history header, debt, login, shimmer, activation and status.
 */
package com.bradenex.shopwallet.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.DebtModel;
import com.bradenex.shopservice.data.model.wallet.WalletFilterModel;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.repository.IShopRepository;
import com.bradenex.shopwallet.utils.SingleLiveEvent;
import com.bradenex.shopwallet.utils.StatusEvent;

public interface ILocalWalletCallback {
    void setData();

    void resetAccWallet(boolean expired);

    IShopRepository getShopRepository();

    MutableLiveData<WalletHistoryModel> getHistoryData();

    MutableLiveData<DebtModel> getMoneyFlowNextData();

    WalletFilterModel getWalletFilter();

    void refresh(boolean show);

    SingleLiveEvent<Boolean> loginWallet();

    SingleLiveEvent<Boolean> showShimmerLayout();

    SingleLiveEvent<Boolean> getCheckActive();

    StatusEvent getStatusEvent();

    void start(boolean isLogin);
}

/*
 * Splits the wallet detail screen into three roles. The View only shows states and data. The
 * Interator fetches transactions and filter choices and answers through callbacks. The Presenter
 * holds the transaction list, the FilterOrder and the adapters for the two tag rows. start() sets
 * the presenter going. Results reach the view through updateData, showTextNoData or
 * updateFilterDate.
 */
package com.bradenex.orderprocess.fragment.detailswallet;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagActionWalletAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.adapter.HistoryTransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FilterOrder;
import gchat.ghtk.gservice.model.RequestParam;
import java.util.HashMap;
import java.util.List;

/**
 * Contract between the wallet detail screen, its presenter and its data source.
 */
public interface DetailsWalletContract {
    interface View {
        void setOnRefresh(boolean isRefresh);
        void setOnLoadMore(boolean isLoadMore);
        void enableLoadMore(boolean isEnable);
        void showProcess(boolean isShow);
        void updateFilterDate(SelectTimeModel selectTimeModel);
        /**
         * Kept apart from updateData, so an empty result has its own screen state.
         */
        void showTextNoData();
        void updateData(ExtraInfo extraInfo);
    }

    interface Interator {
        /**
         * The transactions arrive as a raw map rather than a typed model, as in the wallet history
         * contract.
         */
        void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callBack);
        void getListFilter(RequestParam requestParam, GhtkCallback<List<ItemAction>> callback);
        void getFilterWallet(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback);
    }

    interface Presenter {
        void start();
        HistoryTransactionAdapter getTransactionAdapter();
        List<TransactionWallet> getListTransaction();
        void selectFilterDate(SelectTimeModel selectTimeModel);
        FilterOrder getFilterOrder();
        /**
         * One adapter per filter row; the view binds each to its own list.
         */
        TagActionWalletAdapter getTagActionFilter1Adapter();
        TagActionWalletAdapter getTagActionFilter2Adapter();
    }
}
